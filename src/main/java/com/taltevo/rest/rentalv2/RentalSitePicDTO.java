package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * No declared fields; its behaviour is limited to the JSON toString.
 */
public class RentalSitePicDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
