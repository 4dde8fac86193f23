package com.taltevo.rest.user;

public enum FeedbackTargetTypeEnum {
    MESSAGE((byte) 1);

    private Byte code;

    FeedbackTargetTypeEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 resolves; null and every other byte give null, which callers must treat as
     * unknown.
     */
    public static FeedbackTargetTypeEnum fromCode(Byte code) {
        if (code != null) {
            for (FeedbackTargetTypeEnum value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
