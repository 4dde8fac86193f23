/*
 * Maps each constant to a fixed code string, with fromCode for the reverse lookup.
 */
package com.taltevo.rest.address;

public enum NamespaceAddressType {
    JINDIE("jindie"),
    SHENZHOU("shenzhou"),
    EBEI("ebei"),
    RUIAN_CM("ruian_cm"),
    TAIHONG("TaiHong"),
    ;
    private String code;
    NamespaceAddressType(String code) {
        this.code = code;
    }

    /**
     * Linear, case-sensitive scan: "TaiHong" returns TAIHONG but "taihong" returns null, as do
     * null and any unknown code.
     */
    public static NamespaceAddressType fromCode(String code) {
        if(code != null) {
            for(NamespaceAddressType value : NamespaceAddressType.values()) {
                if(code.equals(value.getCode())) {
                    return value;
                }
            }
        }

        return null;
    }

    public String getCode() {
        return this.code;
    }
}
