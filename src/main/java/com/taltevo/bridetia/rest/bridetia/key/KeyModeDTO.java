package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.util.StringHelper;

/**
 * Every field is boxed or a reference and has no setter, so any of them may be null when read.
 */
public class KeyModeDTO {

    private Byte bt;
    private KeyBtInfoDTO btInfo;
    private String pwd;
    private KeyPwdInfoDTO pwdInfo;
    private Byte remote;

    public Byte getBt() {
        return bt;
    }

    public KeyBtInfoDTO getBtInfo() {
        return btInfo;
    }

    public String getPwd() {
        return pwd;
    }

    public KeyPwdInfoDTO getPwdInfo() {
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
