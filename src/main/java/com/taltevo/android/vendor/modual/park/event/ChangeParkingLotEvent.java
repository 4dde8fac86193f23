/*
 * Event object that carries a list of parking card request types in a public field, which the
 * constructor sets to the list passed in.
 */
package com.taltevo.android.vendor.modual.park.event;

import com.taltevo.parking.rest.parking.ParkingCardRequestTypeDTO;

import java.util.List;

public class ChangeParkingLotEvent {

    public List<ParkingCardRequestTypeDTO> parkingCardRequestTypeDTOs;

    public ChangeParkingLotEvent(List<ParkingCardRequestTypeDTO> parkingCardRequestTypeDTOs){
       this.parkingCardRequestTypeDTOs = parkingCardRequestTypeDTOs;
    }
}
