package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

/**
 * Display strings for a commodity card. price and comparePrice are Strings, so this class never
 * computes or compares them.
 */
public class CommodityElementDTO {

    private String picture;
    private String title;
    private String surplusTag;
    private String price;
    private String comparePrice;
    private String toBuyTag;

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getSurplusTag() {
        return surplusTag;
    }

    public String getPrice() {
        return price;
    }

    public String getComparePrice() {
        return comparePrice;
    }

    public String getToBuyTag() {
        return toBuyTag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
