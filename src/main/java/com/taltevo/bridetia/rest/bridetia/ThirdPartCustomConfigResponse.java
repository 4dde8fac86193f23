package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ThirdPartCustomConfigResponse {

    private CharSequence result;

    public CharSequence getResult() {
        return result;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
