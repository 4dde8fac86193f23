package com.taltevo.customsp.rest.commen;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString still goes through StringHelper.
 */
public class WaterFallResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
