package com.taltevo.rest.flowstatistics;

import com.taltevo.util.StringHelper;

/**
 * Contains no declared fields. toString delegates to StringHelper JSON serialization.
 */
public class StatisticsByNodesResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
