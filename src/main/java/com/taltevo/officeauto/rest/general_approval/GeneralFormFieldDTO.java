package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormFieldDTO {

    /**
     * Plain string. GeneralFormDataSourceType.fromCode turns it into the enum and gives null for
     * unknown text.
     */
    private String dataSourceType;
    private String fieldDesc;
    private String fieldDisplayName;
    private String fieldExtra;
    private String fieldName;
    /**
     * Not checked here. GeneralFormFieldType.fromCode returns null for a string outside that enum.
     */
    private String fieldType;
    private String fieldValue;
    /**
     * Boxed and nullable, so unboxing requiredFlag without a null check throws
     * NullPointerException.
     */
    private Byte requiredFlag;
    private String visibleType;

    public String getDataSourceType() {
        return dataSourceType;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public String getFieldDisplayName() {
        return fieldDisplayName;
    }

    public void setFieldDisplayName(String fieldDisplayName) {
        this.fieldDisplayName = fieldDisplayName;
    }

    public String getFieldExtra() {
        return fieldExtra;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public Byte getRequiredFlag() {
        return requiredFlag;
    }

    public void setRequiredFlag(Byte requiredFlag) {
        this.requiredFlag = requiredFlag;
    }

    public String getVisibleType() {
        return visibleType;
    }

    public void setVisibleType(String visibleType) {
        this.visibleType = visibleType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
