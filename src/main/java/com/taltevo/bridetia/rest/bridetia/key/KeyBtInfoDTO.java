package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.util.StringHelper;

/**
 * Declares no setter, so secret is read-only through this class's methods.
 */
public class KeyBtInfoDTO {

    private String secret;

    public String getSecret() {
        return secret;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
