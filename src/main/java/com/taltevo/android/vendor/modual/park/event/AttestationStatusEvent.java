/*
 * Holds one public nullable Byte status, set once by the constructor.
 */
package com.taltevo.android.vendor.modual.park.event;

public class AttestationStatusEvent {
    public Byte status;

    public AttestationStatusEvent(Byte status) {
        this.status = status;
    }
}
