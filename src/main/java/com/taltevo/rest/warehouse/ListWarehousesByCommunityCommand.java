package com.taltevo.rest.warehouse;

import com.taltevo.util.StringHelper;

/**
 * With no fields, toString always yields the JSON text {}.
 */
public class ListWarehousesByCommunityCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
