package com.taltevo.parking.rest.parking.clearance;

/**
 * Flow module id of vehicle clearance; the server's value is not in the code, so it is unset (0).
 */
public interface ParkingClearanceConst {

    /**
     * Interface fields are compile-time constants, so code using MODULE_ID inlines 0L and must be
     * recompiled after a change.
     */
    long MODULE_ID = 0L;
}
