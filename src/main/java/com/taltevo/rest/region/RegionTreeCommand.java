package com.taltevo.rest.region;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands this empty object to StringHelper.toJsonString.
 */
public class RegionTreeCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
