package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

/**
 * Getters only; both ids are boxed Long and stay null unless populated reflectively.
 */
public class RemindUserInfo {

    private String contactName;
    private Long userDetailId;
    private Long userId;

    public String getContactName() {
        return contactName;
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
