package com.taltevo.parking.rest.parking;

public enum ParkingContentType {

    IMAGE("image");

    private String code;

    ParkingContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive, so "Image" or " image" yields null, as does a null
     * code.
     */
    public static ParkingContentType fromCode(String code) {
        if (code != null) {
            for (ParkingContentType value : ParkingContentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
