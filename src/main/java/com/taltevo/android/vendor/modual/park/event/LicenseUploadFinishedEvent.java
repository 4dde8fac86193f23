package com.taltevo.android.vendor.modual.park.event;

/**
 * Has no fields, so an instance carries no data beyond its type.
 */
public class LicenseUploadFinishedEvent {
    public LicenseUploadFinishedEvent() {
    }
}
