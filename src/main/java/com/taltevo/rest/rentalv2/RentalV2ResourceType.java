package com.taltevo.rest.rentalv2;

public enum RentalV2ResourceType {
    GROUP_VISIT((byte) 1),
    VIP_PARKING((byte) 2),
    CONFERENCE((byte) 3);

    private Byte code;

    RentalV2ResourceType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static RentalV2ResourceType fromCode(Byte code) {
        if (code != null) {
            for (RentalV2ResourceType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
