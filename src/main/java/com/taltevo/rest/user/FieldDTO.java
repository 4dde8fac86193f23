package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class FieldDTO {

    private Byte dynamicFlag;
    /**
     * Kept as raw strings: a value outside the FieldContentType or FieldType codes makes their
     * fromCode return null, not fail.
     */
    private String fieldContentType;
    private String fieldDesc;
    private String fieldDisplayName;
    private String fieldName;
    private String fieldType;
    /**
     * Both flags are boxed Bytes and may be null.
     */
    private Byte requiredFlag;

    public Byte getDynamicFlag() {
        return dynamicFlag;
    }

    public String getFieldContentType() {
        return fieldContentType;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public String getFieldDisplayName() {
        return fieldDisplayName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public Byte getRequiredFlag() {
        return requiredFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
