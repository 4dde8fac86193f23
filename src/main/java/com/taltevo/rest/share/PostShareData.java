package com.taltevo.rest.share;

import com.taltevo.util.StringHelper;

public class PostShareData {

    private Long postId;

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
