package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Time field settings. formatType is a byte code and defaultValue a raw string; every field is
 * nullable.
 */
public class GeneralFormTimeDTO {

    private String defaultValue;
    private String description;
    private Byte formatType;
    private String placeholder;

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public Byte getFormatType() {
        return formatType;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
