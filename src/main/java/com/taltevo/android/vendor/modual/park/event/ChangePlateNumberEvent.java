/*
 * Pairs a plate number string with a plate color byte in two public fields.
 */
package com.taltevo.android.vendor.modual.park.event;

public class ChangePlateNumberEvent {
    public byte plateColor;
    public String plateNumber;

    public ChangePlateNumberEvent(String plateNumber, byte plateColor) {
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
    }
}
