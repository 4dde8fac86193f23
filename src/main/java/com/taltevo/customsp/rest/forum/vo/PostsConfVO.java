package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Review settings as plain Integer codes. Nothing here checks the values against a fixed set.
 */
public class PostsConfVO {

    private Integer postsReviewConf;
    private List<Integer> postsReviewTypeConf;

    public Integer getPostsReviewConf() {
        return postsReviewConf;
    }

    /**
     * Returns the stored list itself, which may be null. Changes made through it land in this
     * object.
     */
    public List<Integer> getPostsReviewTypeConf() {
        return postsReviewTypeConf;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
