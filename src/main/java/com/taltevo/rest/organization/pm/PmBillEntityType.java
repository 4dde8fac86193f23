/*
 * Maps the two billing entity kinds to lowercase text codes and back.
 */
package com.taltevo.rest.organization.pm;

public enum PmBillEntityType {
    ADDRESS("address"), COMPANY("company");

    private String code;

    private PmBillEntityType(String code) {
        this.code = code;
    }

    /**
     * Matching is case-insensitive, so "Company" and "COMPANY" both give COMPANY; null or any
     * other text gives null.
     */
    public static PmBillEntityType fromCode(String code) {
        if (code != null) {
            if (code.equalsIgnoreCase(ADDRESS.getCode())) {
                return ADDRESS;
            }
            if (code.equalsIgnoreCase(COMPANY.getCode())) {
                return COMPANY;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
