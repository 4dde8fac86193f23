package com.taltevo.android.vendor.modual.printer.model;

/** A discount line of a printed order. */
public class DiscountDetails {
    private String discountContent;
    private String money;

    public String getDiscountContent() {
        return discountContent;
    }

    public String getMoney() {
        return money;
    }
}
