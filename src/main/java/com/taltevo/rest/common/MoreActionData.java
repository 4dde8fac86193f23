package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only: itemGroup and itemLocation are filled reflectively or stay null.
 */
public class MoreActionData {

    private String itemGroup;
    private String itemLocation;

    public String getItemGroup() {
        return itemGroup;
    }

    public String getItemLocation() {
        return itemLocation;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
