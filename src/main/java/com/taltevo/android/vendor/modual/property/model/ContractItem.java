package com.taltevo.android.vendor.modual.property.model;

/**
 * One charging item of a contract and the period it covers ("start~end").
 */
public class ContractItem {

    private final String name;
    private final String range;

    public ContractItem(String name, String range) {
        this.name = name;
        this.range = range;
    }

    public String getName() {
        return name;
    }

    public String getRange() {
        return range;
    }
}
