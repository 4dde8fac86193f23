package com.taltevo.rest.flowstatistics;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString delegates to StringHelper's JSON serialization.
 */
public class FindFlowVersionDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
