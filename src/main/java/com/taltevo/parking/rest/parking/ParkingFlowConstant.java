package com.taltevo.parking.rest.parking;

/**
 * Flow module id of parking recharge; the server's value is not in the code, so it is unset (0).
 */
public interface ParkingFlowConstant {

    /**
     * Interface fields are implicitly public static final. Compare this Long with equals.
     */
    Long PARKING_RECHARGE_MODULE = 0L;
}
