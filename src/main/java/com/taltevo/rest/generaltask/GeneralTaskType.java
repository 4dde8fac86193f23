package com.taltevo.rest.generaltask;

public enum GeneralTaskType {
    FLOW_CASE("FLOW_CASE"),
    CUSTOM("CUSTOM");

    private String code;

    GeneralTaskType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Codes equal the constant names, but unlike valueOf, an unknown or null string returns null
     * instead of throwing.
     */
    public static GeneralTaskType fromCode(String code) {
        if (code != null) {
            for (GeneralTaskType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
