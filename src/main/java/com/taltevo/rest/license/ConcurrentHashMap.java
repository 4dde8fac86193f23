package com.taltevo.rest.license;

import com.taltevo.util.StringHelper;

/**
 * Shares its simple name with java.util.concurrent.ConcurrentHashMap; files using both need
 * qualified names.
 */
public class ConcurrentHashMap {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
