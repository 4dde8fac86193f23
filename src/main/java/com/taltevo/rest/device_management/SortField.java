/*
 * Names one field to sort on and its direction as free-form strings; nothing here validates either
 * value, so any text or null is accepted.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

public class SortField {

    private String fieldName;
    private String order;

    public String getFieldName() {
        return fieldName;
    }

    public String getOrder() {
        return order;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
