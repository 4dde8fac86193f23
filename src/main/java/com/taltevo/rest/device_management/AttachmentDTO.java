package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so every instance holds the same empty state.
 */
public class AttachmentDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
