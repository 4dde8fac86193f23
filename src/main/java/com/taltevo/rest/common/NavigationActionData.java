package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only; all three strings are filled reflectively and none is checked, so any may be null.
 */
public class NavigationActionData {

    private String entityTag;
    private String itemLocation;
    private String layoutName;

    public String getEntityTag() {
        return entityTag;
    }

    public String getItemLocation() {
        return itemLocation;
    }

    public String getLayoutName() {
        return layoutName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
