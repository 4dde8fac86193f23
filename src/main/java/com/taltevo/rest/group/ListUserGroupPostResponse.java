package com.taltevo.rest.group;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Posts use the forum PostDTO; no setters, so fields stay null unless set reflectively.
 */
public class ListUserGroupPostResponse {

    private Long nextPageAnchor;
    private List<PostDTO> posts;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<PostDTO> getPosts() {
        return posts;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
