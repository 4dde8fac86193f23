package com.taltevo.officeauto.rest.archives;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so instances are interchangeable and stateless.
 */
public class CheckOperationResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
