package com.taltevo.rest.user.user.app_bind_wx;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so it carries no request data.
 */
public class AppBindWxAccountCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
