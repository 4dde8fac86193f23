package com.taltevo.message.rest.messaging;

public enum ChannelType {

    GROUP("group"),
    USER("user");

    private String code;

    ChannelType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match: "user" gives USER, while "USER" gives null, as does null.
     */
    public static ChannelType fromCode(String code) {
        if (code != null) {
            for (ChannelType value : ChannelType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
