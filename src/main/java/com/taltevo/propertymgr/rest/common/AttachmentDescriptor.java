package com.taltevo.propertymgr.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString still delegates to StringHelper JSON rendering.
 */
public class AttachmentDescriptor {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
