package com.taltevo.rest.flowstatistics;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields. toString returns StringHelper's JSON rendering of this instance.
 */
public class StatisticsByLanesResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
