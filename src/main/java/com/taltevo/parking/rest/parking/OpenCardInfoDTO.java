package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Card-opening details returned to a client.
 */
public class OpenCardInfoDTO {

    private String cardNumber;
    private String cardType;
    /**
     * Stored as Long rather than Timestamp, like openDate.
     */
    private Long expireDate;
    /**
     * Kept as a String, so it cannot be used in arithmetic without parsing first.
     */
    private String monthlyDiscount;
    private Long openDate;
    private String orderType;
    private Long parkingLotId;
    private String parkingLotName;
    /**
     * payMoney and price are separate exact amounts. Compare them with compareTo, because equals
     * also checks scale.
     */
    private BigDecimal payMoney;
    private Byte plateColor;
    private String plateNumber;
    private String plateOwnerName;
    private BigDecimal price;
    private String rateName;
    private String rateToken;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public String getMonthlyDiscount() {
        return monthlyDiscount;
    }

    public Long getOpenDate() {
        return openDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public Long getParkingLotId() {
        return parkingLotId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public Byte getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlateOwnerName() {
        return plateOwnerName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getRateName() {
        return rateName;
    }

    public String getRateToken() {
        return rateToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
