package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingTempFeeDTO {

    private mgmark.M_ParkingTempFeeDTO__delayTime delayTime;
    private Long entryTime;
    private mgmark.M_ParkingTempFeeDTO__orderToken orderToken;
    private mgmark.M_ParkingTempFeeDTO__originalPrice originalPrice;
    private mgmark.M_ParkingTempFeeDTO__parkingTime parkingTime;
    private String parkingTimeStr;
    private Long payTime;
    private mgmark.M_ParkingTempFeeDTO__plateColor plateColor;
    private CharSequence plateNumber;
    private String price;
    private Integer refreshTime;
    private Integer remainingTime;

    public mgmark.M_ParkingTempFeeDTO__delayTime getDelayTime() {
        return delayTime;
    }

    public Long getEntryTime() {
        return entryTime;
    }

    public mgmark.M_ParkingTempFeeDTO__orderToken getOrderToken() {
        return orderToken;
    }

    public mgmark.M_ParkingTempFeeDTO__originalPrice getOriginalPrice() {
        return originalPrice;
    }

    public mgmark.M_ParkingTempFeeDTO__parkingTime getParkingTime() {
        return parkingTime;
    }

    public String getParkingTimeStr() {
        return parkingTimeStr;
    }

    public Long getPayTime() {
        return payTime;
    }

    public mgmark.M_ParkingTempFeeDTO__plateColor getPlateColor() {
        return plateColor;
    }

    public CharSequence getPlateNumber() {
        return plateNumber;
    }

    public String getPrice() {
        return price;
    }

    public Integer getRefreshTime() {
        return refreshTime;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
