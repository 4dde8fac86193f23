package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

public class EntryCreateLeasePromotionRestResponse extends RestResponseBase {

    /**
     * Wraps the created listing as a BuildingForRentDTO; no setter exists here.
     */
    private BuildingForRentDTO response;

    public BuildingForRentDTO getResponse() {
        return response;
    }
}
