package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class OpenCardInfoDTO {

    private mgmark.M_OpenCardInfoDTO__cardNumber cardNumber;
    private String cardType;
    private Long expireDate;
    private String monthlyDiscount;
    private Long openDate;
    private mgmark.M_OpenCardInfoDTO__orderType orderType;
    private mgmark.M_OpenCardInfoDTO__parkingLotId parkingLotId;
    private String parkingLotName;
    private BigDecimal payMoney;
    private mgmark.M_OpenCardInfoDTO__plateColor plateColor;
    private String plateNumber;
    private mgmark.M_OpenCardInfoDTO__plateOwnerName plateOwnerName;
    private mgmark.M_OpenCardInfoDTO__price price;
    private String rateName;
    private String rateToken;

    public mgmark.M_OpenCardInfoDTO__cardNumber getCardNumber() {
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

    public mgmark.M_OpenCardInfoDTO__orderType getOrderType() {
        return orderType;
    }

    public mgmark.M_OpenCardInfoDTO__parkingLotId getParkingLotId() {
        return parkingLotId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public mgmark.M_OpenCardInfoDTO__plateColor getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public mgmark.M_OpenCardInfoDTO__plateOwnerName getPlateOwnerName() {
        return plateOwnerName;
    }

    public mgmark.M_OpenCardInfoDTO__price getPrice() {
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
