package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * File field limits. limitCount and limitPerSize are boxed Integers that may be null.
 */
public class GeneralFormFileDTO {

    private String description;
    private Integer limitCount;
    private Integer limitPerSize;

    public String getDescription() {
        return description;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public Integer getLimitPerSize() {
        return limitPerSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
