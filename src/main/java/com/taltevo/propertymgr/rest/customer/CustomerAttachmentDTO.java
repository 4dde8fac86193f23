package com.taltevo.propertymgr.rest.customer;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString delegates JSON rendering to StringHelper.
 */
public class CustomerAttachmentDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
