package com.taltevo.customsp.rest.print;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared here; toString delegates to StringHelper.toJsonString.
 */
public class ListPrintingJobsResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
