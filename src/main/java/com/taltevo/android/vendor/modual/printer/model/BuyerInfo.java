package com.taltevo.android.vendor.modual.printer.model;

/** The buyer of a printed order. */
public class BuyerInfo {
    /**
     * There are no setters, so each getter returns null unless the fields are filled from outside.
     */
    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
