package com.taltevo.rest.parking.clearance;

/**
 * Has no constants, so values() is empty and valueOf always throws.
 */
public enum ParkingClearanceOperatorType {
    ;
}
