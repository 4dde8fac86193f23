package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.util.StringHelper;

public class CheckVerifyCodeCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
