package com.taltevo.android.message.conversation.data;

/**
 * Kinds of message body, as kept in the body_type column.
 */
public enum BodyType {
    TEXT("TEXT"),
    IMAGE("IMAGE"),
    AUDIO("AUDIO"),
    LINK("LINK"),
    INNER_LINK("INNER_LINK"),
    NOTIFY("NOTIFY");

    private String code;

    BodyType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The match ignores case. A null or unknown code gives null, so callers must handle null.
     */
    public static BodyType fromCode(String code) {
        if (code != null) {
            for (BodyType value : BodyType.values()) {
                if (value.code.equalsIgnoreCase(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
