package com.taltevo.rest.flow;

/**
 * Codes match the constant names; fromCode does an exact, case-sensitive match and returns null
 * for anything else.
 */
public enum FlowUserType {
    NO_USER("NO_USER"),
    APPLIER("APPLIER"),
    PROCESSOR("PROCESSOR"),
    SUPERVISOR("SUPERVISOR");

    private String code;

    FlowUserType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static FlowUserType fromCode(String code) {
        if (code != null) {
            for (FlowUserType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
