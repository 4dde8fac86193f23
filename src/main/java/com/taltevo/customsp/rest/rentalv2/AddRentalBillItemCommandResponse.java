package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class AddRentalBillItemCommandResponse {

    private mgmark.M_AddRentalBillItemCommandResponse__amount amount;
    private mgmark.M_AddRentalBillItemCommandResponse__appKey appKey;
    private mgmark.M_AddRentalBillItemCommandResponse__description description;
    private mgmark.M_AddRentalBillItemCommandResponse__name name;
    private String orderNo;
    private mgmark.M_AddRentalBillItemCommandResponse__orderType orderType;
    private mgmark.M_AddRentalBillItemCommandResponse__randomNum randomNum;
    private mgmark.M_AddRentalBillItemCommandResponse__signature signature;
    private Byte status;
    private mgmark.M_AddRentalBillItemCommandResponse__timestamp timestamp;

    public mgmark.M_AddRentalBillItemCommandResponse__amount getAmount() {
        return amount;
    }

    public mgmark.M_AddRentalBillItemCommandResponse__appKey getAppKey() {
        return appKey;
    }

    public mgmark.M_AddRentalBillItemCommandResponse__description getDescription() {
        return description;
    }

    public mgmark.M_AddRentalBillItemCommandResponse__name getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public mgmark.M_AddRentalBillItemCommandResponse__orderType getOrderType() {
        return orderType;
    }

    public mgmark.M_AddRentalBillItemCommandResponse__randomNum getRandomNum() {
        return randomNum;
    }

    public mgmark.M_AddRentalBillItemCommandResponse__signature getSignature() {
        return signature;
    }

    public Byte getStatus() {
        return status;
    }

    public mgmark.M_AddRentalBillItemCommandResponse__timestamp getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
