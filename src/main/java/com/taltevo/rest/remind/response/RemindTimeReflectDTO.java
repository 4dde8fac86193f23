package com.taltevo.rest.remind.response;

import com.taltevo.util.StringHelper;

/**
 * count is a boxed Integer, so callers must allow for null before unboxing.
 */
public class RemindTimeReflectDTO {

    private Integer count;

    public Integer getCount() {
        return count;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
