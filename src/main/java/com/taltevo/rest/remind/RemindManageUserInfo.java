package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

/**
 * No setter or constructor assigns these fields, so every getter returns null unless the fields
 * are populated reflectively.
 */
public class RemindManageUserInfo {

    private RemindUserInfo creatorUserInfo;
    private RemindUserInfo ownerUserInfo;
    /**
     * Boxed flag; unboxing a null value throws NullPointerException.
     */
    private Byte sharingFlag;
    private RemindUserInfo sharingUserInfo;
    private Byte trusteeShipFlag;

    public RemindUserInfo getCreatorUserInfo() {
        return creatorUserInfo;
    }

    public RemindUserInfo getOwnerUserInfo() {
        return ownerUserInfo;
    }

    public Byte getSharingFlag() {
        return sharingFlag;
    }

    public RemindUserInfo getSharingUserInfo() {
        return sharingUserInfo;
    }

    public Byte getTrusteeShipFlag() {
        return trusteeShipFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
