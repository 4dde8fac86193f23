package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Request data for a QR code logon, keyed by confirmLogonId and userId, with a verification code.
 */
public class QrCodeLogonUserInfoCommand {

    /**
     * Boxed Byte: null means the flag was not supplied, and unboxing it without a check throws
     * NullPointerException.
     */
    private Byte confirmLogonFlag;
    private String confirmLogonId;
    private Long userId;
    private String verificationCode;

    public Byte getConfirmLogonFlag() {
        return confirmLogonFlag;
    }

    public void setConfirmLogonFlag(Byte confirmLogonFlag) {
        this.confirmLogonFlag = confirmLogonFlag;
    }

    public void setConfirmLogonId(String confirmLogonId) {
        this.confirmLogonId = confirmLogonId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getConfirmLogonId() {
        return confirmLogonId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
