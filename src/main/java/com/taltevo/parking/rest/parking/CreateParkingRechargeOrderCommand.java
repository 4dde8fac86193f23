package com.taltevo.parking.rest.parking;

import java.math.BigDecimal;
import com.taltevo.util.StringHelper;

/**
 * Opens or renews a card in a lot for monthCount months at the given rate. The rate is named both
 * by rateToken and by rateName. The owner is named by the pair ownerType and ownerId.
 */
public class CreateParkingRechargeOrderCommand {

    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private String plateOwnerName;
    private String plateOwnerPhone;
    private String cardNumber;
    private String rateToken;
    private String rateName;
    /**
     * Boxed Integer, so it may be null. This class applies no range check.
     */
    private Integer monthCount;
    /**
     * BigDecimal keeps the amount exact. Compare amounts with compareTo, because equals also
     * compares scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal price;
    private String orderType;
    private Long invoiceType;
    private Long ownerId;
    private String ownerType;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateOwnerName(String plateOwnerName) {
        this.plateOwnerName = plateOwnerName;
    }

    public void setPlateOwnerPhone(String plateOwnerPhone) {
        this.plateOwnerPhone = plateOwnerPhone;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setRateToken(String rateToken) {
        this.rateToken = rateToken;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public void setMonthCount(Integer monthCount) {
        this.monthCount = monthCount;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setInvoiceType(Long invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
