/*
 * Describes one outcome of a file import: a numeric code, the affected field and sheet, error text
 * and description, and a payload of caller-chosen type T. Scope is set at construction. All other
 * fields stay null until their setters run. toString returns the JSON form from
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

public class ImportFileResultLog<T> {
    private Integer code;
    private String fieldName;
    private String scope;
    private String errorLog;
    private T data;
    private String sheetName;
    private String errorDescription;

    /**
     * No no-argument constructor is declared, so every instance must be created with an explicit
     * scope, and that scope may still be null.
     */
    public ImportFileResultLog(String scope){
        this.scope = scope;
    }

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorLog() {
        return errorLog;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getScope() {
        return scope;
    }

    public String getSheetName() {
        return sheetName;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrorLog(String errorLog) {
        this.errorLog = errorLog;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
