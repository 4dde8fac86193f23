package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class SladeLeftRightItemDataDTO {

    /**
     * comparePrice is a String while price is a BigDecimal, so comparing them needs parsing first.
     */
    private String comparePrice;
    private String picUrl;
    /**
     * Compare with compareTo, since BigDecimal equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal price;
    private String router;
    private String surplusTagContent;
    private String title;
    private String toBuyContent;

    public String getComparePrice() {
        return comparePrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getRouter() {
        return router;
    }

    public String getSurplusTagContent() {
        return surplusTagContent;
    }

    public String getTitle() {
        return title;
    }

    public String getToBuyContent() {
        return toBuyContent;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
