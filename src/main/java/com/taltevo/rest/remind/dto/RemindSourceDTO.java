package com.taltevo.rest.remind.dto;

import com.taltevo.util.StringHelper;

/**
 * Getters only; the three Strings are unvalidated and null unless populated reflectively.
 */
public class RemindSourceDTO {

    private String color;
    private String sourceName;
    private String sourceType;

    public String getColor() {
        return color;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
