package com.taltevo.message.rest.messaging;

public enum MessageBodyType {

    NOTIFY("NOTIFY");

    private String code;

    MessageBodyType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive match on code: "NOTIFY" returns NOTIFY, while "notify" or null returns null.
     */
    public static MessageBodyType fromCode(String code) {
        if (code != null) {
            for (MessageBodyType value : MessageBodyType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
