package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Four getter-only flags. Each is a boxed Byte that stays null unless filled from outside this
 * class, so unboxing an unset one throws.
 */
public class GroupParametersResponse {

    private Byte adminBroadcastFlag;
    private Byte createFlag;
    private Byte memberPostFlag;
    private Byte verifyFlag;

    public Byte getAdminBroadcastFlag() {
        return adminBroadcastFlag;
    }

    public Byte getCreateFlag() {
        return createFlag;
    }

    public Byte getMemberPostFlag() {
        return memberPostFlag;
    }

    public Byte getVerifyFlag() {
        return verifyFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
