package com.taltevo.propertymgr.rest.investment;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString delegates JSON rendering to StringHelper.
 */
public class CustomerContactDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
