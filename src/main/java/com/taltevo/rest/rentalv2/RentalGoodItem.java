package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalGoodItem {

    private String itemName;

    public String getItemName() {
        return itemName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
