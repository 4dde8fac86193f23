package com.taltevo.bridetia.rest.bridetia.setting;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; it carries nothing beyond its type.
 */
public class NamespaceSettingDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
