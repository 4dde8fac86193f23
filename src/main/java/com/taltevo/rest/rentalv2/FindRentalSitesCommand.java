package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class FindRentalSitesCommand {

    private String anchor;

    public String getAnchor() {
        return anchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
