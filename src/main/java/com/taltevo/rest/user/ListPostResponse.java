package com.taltevo.rest.user;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListPostResponse {

    /**
     * Boxed Long; check it for null before unboxing. postDtos may also be null.
     */
    private Long nextPageAnchor;
    private List<PostDTO> postDtos;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<PostDTO> getPostDtos() {
        return postDtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
