package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class FlowSMSTemplateDTO {

    /**
     * Integer code, unlike the Byte codes used by the status enums in this package.
     */
    private Integer code;
    private String description;
    private String text;

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
