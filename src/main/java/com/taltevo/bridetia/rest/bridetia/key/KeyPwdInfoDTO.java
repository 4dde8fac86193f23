package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.util.StringHelper;

/**
 * Only a getter is declared; newPwd may be null when read.
 */
public class KeyPwdInfoDTO {

    private String newPwd;

    public String getNewPwd() {
        return newPwd;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
