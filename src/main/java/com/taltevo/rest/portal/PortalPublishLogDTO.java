package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString passes the object to StringHelper as it is.
 */
public class PortalPublishLogDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
