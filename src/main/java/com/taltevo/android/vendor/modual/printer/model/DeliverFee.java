package com.taltevo.android.vendor.modual.printer.model;

/** The delivery fee line of a printed order. */
public class DeliverFee {
    private String name;
    /**
     * Kept as a String as received, not parsed into a number; unset fields read as null.
     */
    private String money;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
