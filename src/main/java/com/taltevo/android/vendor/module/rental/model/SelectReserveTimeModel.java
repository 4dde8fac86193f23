package com.taltevo.android.vendor.module.rental.model;

import com.taltevo.customsp.rest.rentalv2.RentalType;

/** The booking type and time range last picked, kept between screens. */
public class SelectReserveTimeModel {
    private RentalType type;
    private long startTime;
    private long endTime;

    /**
     * Fields are set only here and have no setters, so a model stays as built.
     */
    public SelectReserveTimeModel(RentalType type, long startTime, long endTime) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public RentalType getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
