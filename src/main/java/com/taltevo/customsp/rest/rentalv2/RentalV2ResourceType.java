package com.taltevo.customsp.rest.rentalv2;

public enum RentalV2ResourceType {

    SCREEN("SCREEN"),
    CONFERENCE("CONFERENCE"),
    GROUP_VISIT("GROUP_VISIT"),
    VIP_PARKING("VIP_PARKING"),
    AREA("AREA"),
    DEFAULT("DEFAULT");

    private String code;

    RentalV2ResourceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each code equals its constant name, but unlike valueOf this returns null for null or unknown
     * input instead of throwing; matching is case-sensitive.
     */
    public static RentalV2ResourceType fromCode(String code) {
        if (code != null) {
            for (RentalV2ResourceType value : RentalV2ResourceType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
