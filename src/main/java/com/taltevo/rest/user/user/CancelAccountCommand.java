package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

public class CancelAccountCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
