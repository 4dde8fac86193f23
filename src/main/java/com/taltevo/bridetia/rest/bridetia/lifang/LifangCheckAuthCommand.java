package com.taltevo.bridetia.rest.bridetia.lifang;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; it carries nothing beyond its type.
 */
public class LifangCheckAuthCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
