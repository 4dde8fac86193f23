/*
 * Holds one entry of a strategy field as plain strings: a name, a value with upper and lower
 * values, and matching field names for each; getters and setters do no parsing or checks, and
 * toString uses StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class InvestmentStrategyFieldItemDTO {

    private String name;
    private String value;
    /**
     * value, valueUp and valueDown are separate strings; nothing checks that they parse as numbers
     * or that valueDown is at most valueUp.
     */
    private String valueUp;
    private String valueDown;
    private String fieldName;
    private String fieldNameUp;
    private String fieldNameDown;


    public String getFieldName() {
        return fieldName;
    }

    public String getFieldNameDown() {
        return fieldNameDown;
    }

    public String getFieldNameUp() {
        return fieldNameUp;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getValueDown() {
        return valueDown;
    }

    public String getValueUp() {
        return valueUp;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldNameDown(String fieldNameDown) {
        this.fieldNameDown = fieldNameDown;
    }

    public void setFieldNameUp(String fieldNUp) {
        this.fieldNameUp = fieldNUp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueDown(String valueDown) {
        this.valueDown = valueDown;
    }

    public void setValueUp(String valueUp) {
        this.valueUp = valueUp;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
