package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class GetCustomRequestTemplateCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
