package com.taltevo.rest.user;

public enum MessageChannelType {
    USER("USER");

    private String code;

    MessageChannelType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Uses an exact, case-sensitive match on code. Null or unknown codes return null rather than
     * throwing.
     */
    public static MessageChannelType fromCode(String code) {
        if (code != null) {
            for (MessageChannelType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
