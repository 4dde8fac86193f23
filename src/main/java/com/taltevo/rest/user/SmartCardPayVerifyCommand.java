package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so instances hold no request data.
 */
public class SmartCardPayVerifyCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
