package com.taltevo.android.vendor.modual.workflow.model;

import com.taltevo.util.StringHelper;

/**
 * Stored value of a custom form field: the shown value and the custom object as JSON.
 */
public class GeneralFormFieldCustomValueDTO {
    private String fieldValue;
    /**
     * Held as a JSON string, not as a parsed object. Readers must parse it themselves.
     */
    private String customObject;

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getCustomObject() {
        return customObject;
    }

    public void setCustomObject(String customObject) {
        this.customObject = customObject;
    }

    @Override
    public String toString() {
        // In this JSON, customObject appears as an escaped string inside the outer object.
        return StringHelper.toJsonString(this);
    }
}
