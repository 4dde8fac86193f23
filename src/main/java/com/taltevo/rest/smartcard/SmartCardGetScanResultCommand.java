package com.taltevo.rest.smartcard;

import com.taltevo.util.StringHelper;

/**
 * Carries no fields, so toString output depends only on StringHelper.toJsonString.
 */
public class SmartCardGetScanResultCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
