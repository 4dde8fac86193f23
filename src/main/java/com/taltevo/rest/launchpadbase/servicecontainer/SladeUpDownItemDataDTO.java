package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

public class SladeUpDownItemDataDTO {

    private String picUrl;
    private String title;
    /**
     * price, comparePrice and salesVolume are Strings here, unlike the BigDecimal price of the
     * left-right type; no numeric check applies.
     */
    private String price;
    private String comparePrice;
    private String salesVolume;
    private String surplusContent;
    private String router;

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getComparePrice() {
        return comparePrice;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getSurplusContent() {
        return surplusContent;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
