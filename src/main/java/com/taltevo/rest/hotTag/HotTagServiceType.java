package com.taltevo.rest.hotTag;

public enum HotTagServiceType {
    TOPIC("TOPIC"),
    POLL("POLL"),
    ACTIVITY("ACTIVITY");

    private String code;

    HotTagServiceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive and null-safe: "TOPIC" maps to TOPIC, while "topic", null or unknown codes
     * return null instead of throwing.
     */
    public static HotTagServiceType fromCode(String code) {
        if (code != null) {
            for (HotTagServiceType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
