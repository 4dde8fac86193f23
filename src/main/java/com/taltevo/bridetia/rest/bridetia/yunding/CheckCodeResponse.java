package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.util.StringHelper;

public class CheckCodeResponse {

    private CharSequence backCode;

    public CharSequence getBackCode() {
        return backCode;
    }

    public Byte getCode() {
        return null;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
