package com.taltevo.rest.servicemoduleapp;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so toString output comes from StringHelper.toJsonString alone.
 */
public class ServiceModuleAppDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
