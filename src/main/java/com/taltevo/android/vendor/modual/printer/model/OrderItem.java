package com.taltevo.android.vendor.modual.printer.model;

/** A goods line of a printed order. */
public class OrderItem {
    private String content;
    private String amount;
    private String money;

    public String getContent() {
        return content;
    }

    public String getAmount() {
        return amount;
    }

    public String getMoney() {
        return money;
    }
}
