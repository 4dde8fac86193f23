package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class FindRentalSitesCommand {

    private mgmark.M_FindRentalSitesCommand__anchor anchor;

    public mgmark.M_FindRentalSitesCommand__anchor getAnchor() {
        return anchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
