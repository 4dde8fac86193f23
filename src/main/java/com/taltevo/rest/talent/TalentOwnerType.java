/*
 * Maps string codes to owner types, with one constant, COMMUNITY, whose code is "community".
 */
package com.taltevo.rest.talent;

public enum TalentOwnerType {
    COMMUNITY("community");

    private String code;

    TalentOwnerType(String code) {
        this.code = code;
    }

    /**
     * Returns null for null or empty input without scanning the constants. Otherwise it compares
     * each constant's code case-sensitively: "community" gives COMMUNITY, while "Community" gives
     * null.
     */
    public static TalentOwnerType fromCode(String brandText) {
        if (null != brandText && !brandText.isEmpty()) {
            TalentOwnerType[] enums = TalentOwnerType.values();
            for (TalentOwnerType enum1 : enums) {
                if (enum1.getCode().equals(brandText)) {
                    return enum1;
                }
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
