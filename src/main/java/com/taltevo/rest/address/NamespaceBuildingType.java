/*
 * Two constants keyed by code string, using the same fromCode lookup as NamespaceAddressType.
 */
package com.taltevo.rest.address;

public enum NamespaceBuildingType {

    JINDIE("jindie"),SHENZHOU("shenzhou");

    private String code;
    NamespaceBuildingType(String code) {
        this.code = code;
    }

    /**
     * Exact, case-sensitive match over both constants; null or unmatched input such as "ebei"
     * returns null.
     */
    public static NamespaceBuildingType fromCode(String code) {
        if(code != null) {
            for(NamespaceBuildingType value : NamespaceBuildingType.values()) {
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
