package com.taltevo.android.vendor.modual.propertyrepair.model;

/** One choice of the acceptance page: its code, its text and whether it is chosen. */
public class AcceptanceItem {
    private byte id;
    private String name;
    private boolean choosen;

    public byte getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }
}
