package com.taltevo.rest.parking.openapi;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so it carries no data of its own.
 */
public class GenVirsualPlateNumResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
