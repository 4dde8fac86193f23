package com.taltevo.android.vendor.modual.printer.model;

import java.util.Objects;

/** A Bluetooth receipt printer of the chooser list; two entries are the same printer when their MAC addresses match. */
public class Printer {
    private String name;
    private String macAddress;
    private boolean inNew;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /** True when a paired printer was found again by the latest scan. */
    public boolean isInNew() {
        return inNew;
    }

    public void setInNew(boolean inNew) {
        this.inNew = inNew;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Printer && Objects.equals(macAddress, ((Printer) o).macAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(macAddress);
    }
}
