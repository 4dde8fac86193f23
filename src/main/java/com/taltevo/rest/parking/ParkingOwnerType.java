/*
 * Owner categories identified by a lowercase string code; community is the only one.
 */
package com.taltevo.rest.parking;

public enum ParkingOwnerType {
    COMMUNITY("community");

    private String code;

    private ParkingOwnerType(String code) {
        this.code = code;
    }

    public static ParkingOwnerType fromCode(String code) {
        if (code != null) {
            for (ParkingOwnerType type : ParkingOwnerType.values()) {
                // Calling equals on the argument is safe because null is excluded above; the match
                // is case-sensitive, so "Community" returns null.
                if (code.equals(type.code)) {
                    return type;
                }
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
