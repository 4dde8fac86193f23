package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormNumDTO {

    /**
     * defaultValue is a String, not a number, so parsing it and handling null fall to the reader.
     */
    private String defaultValue;
    private Integer limitLength;

    public String getDefaultValue() {
        return defaultValue;
    }

    public Integer getLimitLength() {
        return limitLength;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
