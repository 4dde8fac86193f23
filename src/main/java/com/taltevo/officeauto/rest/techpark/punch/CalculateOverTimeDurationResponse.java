package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * No setter or constructor assigns these fields, so both getters return null on a plain new
 * instance.
 */
public class CalculateOverTimeDurationResponse {

    private String durationDisPlay;
    private Long durationInMinute;

    public String getDurationDisPlay() {
        return durationDisPlay;
    }

    public Long getDurationInMinute() {
        return durationInMinute;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
