package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getter only; privateFlag is a boxed Byte and reads null when absent.
 */
public class UserGroupActionData {

    private Byte privateFlag;

    public Byte getPrivateFlag() {
        return privateFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
