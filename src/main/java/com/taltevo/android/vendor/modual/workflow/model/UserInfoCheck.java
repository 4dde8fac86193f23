/*
 * Pairs a UserInfo with a boolean selection flag, isCkeck, through plain getters and setters; the
 * flag stays false until setCkeck changes it.
 */
package com.taltevo.android.vendor.modual.workflow.model;

import com.taltevo.rest.user.user.UserInfo;

public class UserInfoCheck {
    private UserInfo userInfo;
    private boolean isCkeck;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isCkeck() {
        return isCkeck;
    }

    public void setCkeck(boolean ckeck) {
        isCkeck = ckeck;
    }
}
