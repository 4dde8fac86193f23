package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

public class QrCodeLogonUserInfoCommand {

    private Byte confirmLogonFlag;
    private Long confirmLogonId;
    private Long userId;
    private String verificationCode;

    public Byte getConfirmLogonFlag() {
        return confirmLogonFlag;
    }

    public void setConfirmLogonFlag(Byte confirmLogonFlag) {
        this.confirmLogonFlag = confirmLogonFlag;
    }

    public void setConfirmLogonId(Long confirmLogonId) {
        this.confirmLogonId = confirmLogonId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
