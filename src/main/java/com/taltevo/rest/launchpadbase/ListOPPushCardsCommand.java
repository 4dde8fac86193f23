package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so the request carries no parameters of its own.
 */
public class ListOPPushCardsCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
