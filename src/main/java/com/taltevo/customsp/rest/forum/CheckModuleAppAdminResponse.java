package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class CheckModuleAppAdminResponse {

    private Byte flag;

    /**
     * Returns a boxed Byte, so it may be null; unboxing null throws.
     */
    public Byte getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
