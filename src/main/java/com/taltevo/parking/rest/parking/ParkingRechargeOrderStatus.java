package com.taltevo.parking.rest.parking;

/**
 * description is a lowercase label. fromCode matches only the Byte code, never the description,
 * and returns null for codes other than 1 to 4.
 */
public enum ParkingRechargeOrderStatus {

    FAILED((byte) 1, "failed"),
    PAID((byte) 2, "paid"),
    RECHARGED((byte) 3, "recharged"),
    REFUNDED((byte) 4, "refunded");

    private Byte code;
    private String description;

    ParkingRechargeOrderStatus(Byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public Byte getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static ParkingRechargeOrderStatus fromCode(Byte code) {
        if (code != null) {
            for (ParkingRechargeOrderStatus value : ParkingRechargeOrderStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
