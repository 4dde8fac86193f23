package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Exposes getters only. Nothing in this class assigns its fields.
 */
public class PunchClockResponse {

    private Byte clockStatus;
    private Byte punchCode;
    private String punchTime;

    public Byte getClockStatus() {
        return clockStatus;
    }

    public Byte getPunchCode() {
        return punchCode;
    }

    public String getPunchTime() {
        return punchTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
