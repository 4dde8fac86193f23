package com.taltevo.parking.rest.parking;

public enum ParkingRechargeOrderStatus {

    FAILED((byte) 1),
    PAID((byte) 2),
    RECHARGED((byte) 3),
    REFUNDED((byte) 4);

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
