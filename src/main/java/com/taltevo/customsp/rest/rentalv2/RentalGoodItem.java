package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Getters only; id and itemName can be set only reflectively.
 */
public class RentalGoodItem {

    private Long id;
    private String itemName;

    public Long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
