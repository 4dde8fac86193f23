package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * One form field: its type, name, value and display flags. The byte flags and the Boolean notEmpty
 * are boxed and may be null.
 */
public class GeneralFormFieldDTO {

    private String fieldCustomType;
    private String fieldExtra;
    private String fieldName;
    private String fieldType;
    private String fieldValue;
    private Long identityId;
    private String inputMode;
    private Boolean notEmpty;
    private Byte optionRelationFlag;
    /**
     * precision is a String here but an Integer in GeneralFormNumberDTO, so converting between
     * them needs parsing.
     */
    private String precision;
    private Byte precisionStatus;
    private Byte readonly;
    private Byte requiredFlag;

    public String getFieldCustomType() {
        return fieldCustomType;
    }

    public String getFieldExtra() {
        return fieldExtra;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public String getInputMode() {
        return inputMode;
    }

    /**
     * Returns a boxed Boolean. Unboxing it when it was never set throws NullPointerException.
     */
    public Boolean isNotEmpty() {
        return notEmpty;
    }

    public Byte getOptionRelationFlag() {
        return optionRelationFlag;
    }

    public String getPrecision() {
        return precision;
    }

    public Byte getPrecisionStatus() {
        return precisionStatus;
    }

    public Byte getReadonly() {
        return readonly;
    }

    /**
     * readonly and fieldValue are the only members with setters, so they are the only fields that
     * can change after construction.
     */
    public void setReadonly(Byte readonly) {
        this.readonly = readonly;
    }

    public Byte getRequiredFlag() {
        return requiredFlag;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
