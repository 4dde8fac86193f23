package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Where a car is parked. Every field here has both a getter and a setter.
 */
public class ParkingCarLocationDTO {

    private String plateNumber;
    private String vendorName;
    private String floorName;
    private String location;
    private String spaceNo;
    /**
     * entryTime and parkingTime are boxed Longs. Either may be null when not set.
     */
    private Long entryTime;
    private Long parkingTime;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSpaceNo() {
        return spaceNo;
    }

    public void setSpaceNo(String spaceNo) {
        this.spaceNo = spaceNo;
    }

    public Long getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(Long entryTime) {
        this.entryTime = entryTime;
    }

    public Long getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(Long parkingTime) {
        this.parkingTime = parkingTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
