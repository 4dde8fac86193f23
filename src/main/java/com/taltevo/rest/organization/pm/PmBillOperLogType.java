/*
 * Enum of three operation-log kinds, each with a code equal to its constant name.
 */
package com.taltevo.rest.organization.pm;

public enum PmBillOperLogType {
    INSERT("INSERT"), UPDATE("UPDATE"), DELETE("DELETE");
    private String code;

    private PmBillOperLogType(String code) {
        this.code = code;
    }

    /**
     * Declared without static, so it is called on an existing constant. It scans values() with
     * case-sensitive equals, so "insert" or null returns null.
     */
    public PmBillOperLogType fromCode(String code) {
        for (PmBillOperLogType p: PmBillOperLogType.values()) {
            if (p.getCode().equals(code)) {
                return p;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
