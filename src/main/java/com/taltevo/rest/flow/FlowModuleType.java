package com.taltevo.rest.flow;

/**
 * Only one constant exists, so fromCode returns NO_MODULE for exactly that string and null for
 * anything else.
 */
public enum FlowModuleType {
    NO_MODULE("NO_MODULE");

    private String code;

    FlowModuleType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static FlowModuleType fromCode(String code) {
        if (code != null) {
            for (FlowModuleType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
