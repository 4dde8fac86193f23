package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Image field settings. editable and waterMarkFlag are byte flags, and waterMark is a separate
 * string from its flag.
 */
public class GeneralFormImageDTO {

    private String description;
    private Byte editable;
    private Integer limitCount;
    private Integer limitPerSize;
    private String waterMark;
    private Byte waterMarkFlag;

    public String getDescription() {
        return description;
    }

    public Byte getEditable() {
        return editable;
    }

    /**
     * Both limits are boxed and may be null.
     */
    public Integer getLimitCount() {
        return limitCount;
    }

    public Integer getLimitPerSize() {
        return limitPerSize;
    }

    public String getWaterMark() {
        return waterMark;
    }

    public Byte getWaterMarkFlag() {
        return waterMarkFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
