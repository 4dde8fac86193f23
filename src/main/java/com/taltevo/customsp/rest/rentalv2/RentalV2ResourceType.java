package com.taltevo.customsp.rest.rentalv2;

public enum RentalV2ResourceType {

    SCREEN((byte) 1),
    CONFERENCE((byte) 2),
    GROUP_VISIT((byte) 3),
    VIP_PARKING((byte) 4),
    DEFAULT((byte) 5);

    private Byte code;

    RentalV2ResourceType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static RentalV2ResourceType fromCode(Byte code) {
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
