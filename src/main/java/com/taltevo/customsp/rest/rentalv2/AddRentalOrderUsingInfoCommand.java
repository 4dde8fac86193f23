package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * A subset of AddRentalItemBillCommand's fields: rentalBillId, rentalType, customObject, userName
 * and addressId, all settable only.
 */
public class AddRentalOrderUsingInfoCommand {

    private Long rentalBillId;
    private Byte rentalType;
    private String customObject;
    private String userName;
    private Long addressId;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setCustomObject(String customObject) {
        this.customObject = customObject;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
