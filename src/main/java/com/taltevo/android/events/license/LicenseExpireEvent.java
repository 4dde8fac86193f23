package com.taltevo.android.events.license;

import java.sql.Timestamp;

/**
 * The licence expired (server system info).
 */
public class LicenseExpireEvent {
    /**
     * Expiry as a java.sql.Timestamp, stored as passed.
     */
    public Timestamp expireDate;

    public LicenseExpireEvent(Timestamp expireDate) {
        this.expireDate = expireDate;
    }
}
