package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared; only toString is defined, via StringHelper.toJsonString.
 */
public class SearchTasksResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
