package com.taltevo.android.vendor.modual.printer.model;

import java.util.List;

/** A group of goods lines of a printed order. */
public class OrderDetails {
    private String name;
    private List<OrderItem> items;

    public String getName() {
        return name;
    }

    public List<OrderItem> getItems() {
        return items;
    }
}
