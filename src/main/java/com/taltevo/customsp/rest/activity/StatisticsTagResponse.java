package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString still goes through StringHelper.
 */
public class StatisticsTagResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
