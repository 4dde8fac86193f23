package com.taltevo.parking.rest.parking;

public enum ParkingRechargeType {

    /**
     * describe repeats the constant name, but fromCode matches only the Byte code. A describe
     * string cannot be decoded through it; Enum.valueOf takes the name and throws for unknown
     * ones.
     */
    TEMPORARY((byte) 1, "TEMPORARY"),
    MONTHLY((byte) 2, "MONTHLY");

    private Byte code;
    private String describe;

    ParkingRechargeType(Byte code, String describe) {
        this.code = code;
        this.describe = describe;
    }

    public Byte getCode() {
        return code;
    }

    public String getDescribe() {
        return describe;
    }

    public static ParkingRechargeType fromCode(Byte code) {
        if (code != null) {
            for (ParkingRechargeType value : ParkingRechargeType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
