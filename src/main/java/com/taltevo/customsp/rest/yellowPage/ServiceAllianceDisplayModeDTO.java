package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

/**
 * Boxed Byte: getDisplayMode returns null when unset, and unboxing it to byte then throws
 * NullPointerException.
 */
public class ServiceAllianceDisplayModeDTO {

    private Byte displayMode;

    public Byte getDisplayMode() {
        return displayMode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
