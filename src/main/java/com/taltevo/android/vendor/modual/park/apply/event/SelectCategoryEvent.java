package com.taltevo.android.vendor.modual.park.apply.event;

import com.taltevo.parking.rest.parking.ParkingCarSerieDTO;

/**
 * Posted on a series tap, and for the first series after each load.
 */
public class SelectCategoryEvent {
    public ParkingCarSerieDTO category;

    public SelectCategoryEvent(ParkingCarSerieDTO category) {
        this.category = category;
    }
}
