/*
 * Event object that pairs a list of car verification results with a flag saying whether
 * redirecting is allowed. The constructor assigns both public fields.
 */
package com.taltevo.android.vendor.modual.park.event;

import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;

import java.util.List;

public class CarVerificationEvent {

    public boolean isAllowRedirect;
    public List<ParkingCarVerificationDTO> parkingCarVerificationDTOS;

    public CarVerificationEvent(boolean isAllowRedirect, List<ParkingCarVerificationDTO> parkingCarVerificationDTOS){
        this.isAllowRedirect = isAllowRedirect;
        this.parkingCarVerificationDTOS = parkingCarVerificationDTOS;
    }
}
