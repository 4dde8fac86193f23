package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListPostCommandResponse {

    /**
     * All three fields have getters only; nextPageAnchor and totalCount are boxed and may be null.
     */
    private Long nextPageAnchor;
    private List<PostDTO> posts;
    private Integer totalCount;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<PostDTO> getPosts() {
        return posts;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
