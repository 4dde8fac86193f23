package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Has no declared fields. toString delegates to StringHelper's JSON output.
 */
public class GeneralFormMapValuesResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
