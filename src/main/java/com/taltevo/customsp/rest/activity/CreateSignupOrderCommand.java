package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

public class CreateSignupOrderCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
