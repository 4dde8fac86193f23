/*
 * Names the source of a rule, default or resource, by its string code.
 */
package com.taltevo.rest.rentalv2;

public enum  RuleSourceType {
    DEFAULT("default_rule"),RESOURCE("resource_rule");
    private String code;

    RuleSourceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Null and empty codes are turned away before the scan, and an unmatched code also ends at
     * null, so callers get null in all three cases.
     */
    public static RuleSourceType fromCode(String code) {
        if(code!=null &&!code.isEmpty()) {
            for(RuleSourceType type:RuleSourceType.values()) {
                if(type.getCode().equals(code)) {
                    return type;
                }
            }
        }
        return null;
    }
}
