package com.taltevo.android.user.account.event;

/**
 * Carries one verification code, fixed when the event is built.
 */
public class AdminLogonVerificationCodeEvent {
    private String code;

    public AdminLogonVerificationCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
