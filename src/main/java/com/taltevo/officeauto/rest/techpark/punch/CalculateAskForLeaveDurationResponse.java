package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString has no data to render.
 */
public class CalculateAskForLeaveDurationResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
