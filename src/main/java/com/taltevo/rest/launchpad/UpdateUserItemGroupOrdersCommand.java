package com.taltevo.rest.launchpad;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so the command carries no data of its own.
 */
public class UpdateUserItemGroupOrdersCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
