package com.taltevo.rest.qrcode;

import com.taltevo.util.StringHelper;

/**
 * All fields have setters but no getters; toString is their only reader here, and unset fields
 * stay null.
 */
public class NewQRCodeCommand {

    private String actionData;
    private Byte actionType;
    private String description;
    private String logoUri;

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public void setActionType(Byte actionType) {
        this.actionType = actionType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
