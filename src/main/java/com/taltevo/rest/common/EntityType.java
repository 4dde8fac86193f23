package com.taltevo.rest.common;

public enum EntityType {
    GROUP("GROUP"),
    MESSAGE_CATEGORY("MESSAGE_CATEGORY"),
    USER("USER"),
    ORGANIZATIONS("ORGANIZATIONS");

    private String code;

    EntityType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Acts like valueOf on the constant names but returns null instead of throwing on unknown
     * input.
     */
    public static EntityType fromCode(String code) {
        if (code != null) {
            for (EntityType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
