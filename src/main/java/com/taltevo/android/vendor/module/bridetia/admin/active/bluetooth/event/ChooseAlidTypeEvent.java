package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event;

/**
 * Carries the id of the picked Alid type as a single byte.
 */
public class ChooseAlidTypeEvent {
    private byte id;

    public ChooseAlidTypeEvent(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }
}
