package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

/**
 * Getters only; nothing in this class assigns the fields, so they start null.
 */
public class UserContactSimpleInfoDTO {

    private String contactName;
    private String contactToken;

    public String getContactName() {
        return contactName;
    }

    public String getContactToken() {
        return contactToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
