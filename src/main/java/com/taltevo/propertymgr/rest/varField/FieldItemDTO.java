package com.taltevo.propertymgr.rest.varField;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString delegates JSON rendering to StringHelper.
 */
public class FieldItemDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
