package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalGoodItem {

    private Long id;
    private mgmark.M_RentalGoodItem__itemName itemName;

    public Long getId() {
        return id;
    }

    public mgmark.M_RentalGoodItem__itemName getItemName() {
        return itemName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
