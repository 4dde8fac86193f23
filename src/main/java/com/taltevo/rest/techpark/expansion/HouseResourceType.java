package com.taltevo.rest.techpark.expansion;

/**
 * Each code equals its constant's name, so a stored string round-trips through getCode and
 * fromCode.
 */
public enum HouseResourceType {
    RENT_HOUSE("RENT_HOUSE"),
    SELL_HOUSE("SELL_HOUSE");

    private String code;

    HouseResourceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match. Null, "rent_house" or any other unknown code returns null
     * instead of throwing as valueOf would.
     */
    public static HouseResourceType fromCode(String code) {
        if (code != null) {
            for (HouseResourceType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
