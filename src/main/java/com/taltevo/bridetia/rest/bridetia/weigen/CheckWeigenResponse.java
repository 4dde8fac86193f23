package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.util.StringHelper;

public class CheckWeigenResponse {

    private String doors;

    public String getDoors() {
        return doors;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
