package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class FindRentalSitesCommand {

    private Long anchor;

    public Long getAnchor() {
        return anchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
