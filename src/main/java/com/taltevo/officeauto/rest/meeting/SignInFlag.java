package com.taltevo.officeauto.rest.meeting;

public enum SignInFlag {

    NO((byte) 1);

    private Byte code;

    SignInFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps to NO; null or any other code returns null.
     */
    public static SignInFlag fromCode(Byte code) {
        if (code != null) {
            for (SignInFlag value : SignInFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
