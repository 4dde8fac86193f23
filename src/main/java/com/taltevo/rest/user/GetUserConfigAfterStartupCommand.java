package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; the request carries no parameters.
 */
public class GetUserConfigAfterStartupCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
