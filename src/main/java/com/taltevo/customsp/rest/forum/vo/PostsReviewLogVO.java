package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so toString passes an object without state to StringHelper.
 */
public class PostsReviewLogVO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
