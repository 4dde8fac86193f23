package com.taltevo.rest;

import com.taltevo.util.StringHelper;

/**
 * Envelope of every server answer; subclasses add the typed "response" payload.
 */
public class RestResponseBase {

    private String version;
    private String errorScope;
    /**
     * 0 or 200 means success.
     */
    private Integer errorCode;
    private String errorDescription;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getErrorScope() {
        return errorScope;
    }

    public void setErrorScope(String errorScope) {
        this.errorScope = errorScope;
    }

    /**
     * May return null. Unboxing null throws NullPointerException, so compare with equals or
     * null-check it before testing for 0 or 200.
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    /**
     * Called on the runtime object, so subclasses get the JSON-form toString without overriding
     * it.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
