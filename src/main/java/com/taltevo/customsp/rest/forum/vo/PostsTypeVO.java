package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

/**
 * Wraps a single type code as a boxed Integer, so callers must check for null before unboxing.
 */
public class PostsTypeVO {

    private Integer type;

    public Integer getType() {
        return type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
