/*
 * Maps each attachment type to a string code and back; fromCode looks for an exact, case-sensitive
 * match.
 */
package com.taltevo.rest.parking;

public enum ParkingAttachmentType {
    PARKING_CARD_REQUEST("parkingcardrequest"),
    PARKING_CAR_VERIFICATION("PARKING_CAR_VERIFICATION");


    private String code;
    ParkingAttachmentType(String code) {
        this.code = code;
    }

    public static ParkingAttachmentType fromCode(String code) {
        if(code != null) {
            for(ParkingAttachmentType value : ParkingAttachmentType.values()) {
                if(code.equals(value.code)) {
                    return value;
                }
            }
        }
        // A null code, or one that matches no constant, gives null rather than an exception, so
        // callers must check for null.
        return null;
    }


    public String getCode() {
        return code;
    }
}
