/*
 * Lists order business types, each with a string code and a description; the one constant is
 * ASSET, code asset.
 */
package com.taltevo.rest.order;

public enum OrderBusinessType {

    ASSET("asset", "物业账单");

    private String code;
    private String description;

    OrderBusinessType(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Scans every constant and compares codes case-sensitively, returning null for an unknown or
     * null code instead of throwing; for example, fromCode("ASSET") gives null.
     */
    public static OrderBusinessType fromCode(String code) {
        for (OrderBusinessType orderBusinessType : values()) {
            if (orderBusinessType.getCode().equals(code)) {
                return orderBusinessType;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
