package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.util.StringHelper;

public class KeyModeDTO {

    private Byte bt;
    private mgmark.M_KeyModeDTO__btInfo btInfo;
    private mgmark.M_KeyModeDTO__pwd pwd;
    private mgmark.M_KeyModeDTO__pwdInfo pwdInfo;
    private Byte remote;

    public Byte getBt() {
        return bt;
    }

    public mgmark.M_KeyModeDTO__btInfo getBtInfo() {
        return btInfo;
    }

    public mgmark.M_KeyModeDTO__pwd getPwd() {
        return pwd;
    }

    public mgmark.M_KeyModeDTO__pwdInfo getPwdInfo() {
        return pwdInfo;
    }

    public Byte getRemote() {
        return remote;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
