package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Read-only here: all fields stay null unless filled reflectively.
 */
public class ParkingTempFeeDTO {

    /**
     * Times come in mixed types. entryTime and payTime are Long; delayTime, parkingTime and
     * parkingTimeStr are Strings; refreshTime and remainingTime are Integer. This class states no
     * units.
     */
    private String delayTime;
    private Long entryTime;
    private String orderToken;
    /**
     * originalPrice is a Double and price a BigDecimal, so convert one before comparing them.
     */
    private Double originalPrice;
    private String parkingTime;
    private String parkingTimeStr;
    private Long payTime;
    private Byte plateColor;
    private String plateNumber;
    private BigDecimal price;
    private Integer refreshTime;
    private Integer remainingTime;

    public String getDelayTime() {
        return delayTime;
    }

    public Long getEntryTime() {
        return entryTime;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public String getParkingTimeStr() {
        return parkingTimeStr;
    }

    public Long getPayTime() {
        return payTime;
    }

    public Byte getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public BigDecimal getPrice() {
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
