package com.taltevo.rest.share;

import com.taltevo.util.StringHelper;

public class PostShareData {

    /**
     * Boxed Long, so an unset postId reads back as null, not 0.
     */
    private Long postId;

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public Long getPostId() {
        return postId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
