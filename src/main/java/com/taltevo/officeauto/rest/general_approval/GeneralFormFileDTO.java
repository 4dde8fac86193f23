package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormFileDTO {

    private String fileExtension;
    /**
     * limitCount and limitPerSize are boxed Integers, so check for null before comparing or
     * unboxing them.
     */
    private Integer limitCount;
    private Integer limitPerSize;

    public String getFileExtension() {
        return fileExtension;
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
