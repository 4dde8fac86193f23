package com.taltevo.customsp.rest.policyDeclaration;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared here; toString delegates to StringHelper.toJsonString.
 */
public class ListPushRecordsResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
