package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.util.StringHelper;

public class KeyModeDTO {

    private Byte bt;
    private String btInfo;
    private String pwd;
    private String pwdInfo;
    private Byte remote;

    public Byte getBt() {
        return bt;
    }

    public String getBtInfo() {
        return btInfo;
    }

    public String getPwd() {
        return pwd;
    }

    public String getPwdInfo() {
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
