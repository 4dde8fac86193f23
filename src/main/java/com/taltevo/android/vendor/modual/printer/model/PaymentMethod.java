package com.taltevo.android.vendor.modual.printer.model;

/** How a printed order was paid. */
public class PaymentMethod {
    private String method;
    private String money;

    public String getMethod() {
        return method;
    }

    public String getMoney() {
        return money;
    }
}
