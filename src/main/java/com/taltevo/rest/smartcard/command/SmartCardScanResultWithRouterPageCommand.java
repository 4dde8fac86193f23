package com.taltevo.rest.smartcard.command;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so its toString output comes from StringHelper.toJsonString alone.
 */
public class SmartCardScanResultWithRouterPageCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
