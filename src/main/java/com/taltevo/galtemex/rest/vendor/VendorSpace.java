package com.taltevo.galtemex.rest.vendor;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString output depends wholly on StringHelper.toJsonString.
 */
public class VendorSpace {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
