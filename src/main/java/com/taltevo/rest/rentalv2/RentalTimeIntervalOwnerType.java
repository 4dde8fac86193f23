/*
 * Pairs each half-day interval owner constant with a lowercase string code.
 */
package com.taltevo.rest.rentalv2;

public enum  RentalTimeIntervalOwnerType {
   DEFAULT_HALF_DAY("default_half_day"),RESOURCE_HALF_DAY("resource_half_day");
   private String code;

    RentalTimeIntervalOwnerType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching calls equals on each constant's code, so it is case-sensitive, and a null or
     * unknown code falls through and returns null instead of throwing.
     */
    public static RentalTimeIntervalOwnerType fromCode(String code) {
        for (RentalTimeIntervalOwnerType type : RentalTimeIntervalOwnerType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
