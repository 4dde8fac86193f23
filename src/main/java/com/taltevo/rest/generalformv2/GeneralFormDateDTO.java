package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Date field settings. formatType is a byte code and mode is a string; neither is checked here.
 */
public class GeneralFormDateDTO {

    private String defaultValue;
    private Byte formatType;
    private String mode;

    public String getDefaultValue() {
        return defaultValue;
    }

    public Byte getFormatType() {
        return formatType;
    }

    public String getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
