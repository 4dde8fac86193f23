package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

public class PostsConfVO {

    private mgmark.M_PostsConfVO__postsReviewConf postsReviewConf;
    private mgmark.M_PostsConfVO__postsReviewTypeConf postsReviewTypeConf;

    public mgmark.M_PostsConfVO__postsReviewConf getPostsReviewConf() {
        return postsReviewConf;
    }

    public mgmark.M_PostsConfVO__postsReviewTypeConf getPostsReviewTypeConf() {
        return postsReviewTypeConf;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
