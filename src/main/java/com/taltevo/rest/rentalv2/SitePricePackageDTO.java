package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class SitePricePackageDTO {

    private String name;
    /**
     * The price is held as text, so no numeric checks apply to it here.
     */
    private String priceStr;

    public String getName() {
        return name;
    }

    public String getPriceStr() {
        return priceStr;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
