package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

/**
 * Holds no fields, so toString hands StringHelper an object with no state of its own.
 */
public class ForumSettingsVO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
