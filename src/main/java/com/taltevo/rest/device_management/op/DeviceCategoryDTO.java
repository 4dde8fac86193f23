package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString defers to StringHelper.toJsonString like its siblings.
 */
public class DeviceCategoryDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
