package com.taltevo.bridetia.rest.common;

import com.taltevo.util.StringHelper;

/**
 * No fields of its own, so toString renders only what StringHelper finds on this object as JSON.
 */
public class PojoOperateLog {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
