package com.taltevo.rest.region;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListRegionCodesRestResponse extends RestResponseBase {

    /**
     * This class has no setter, so nothing in it assigns response, which starts null.
     */
    private List<RegionCodeDTO> response;

    public List<RegionCodeDTO> getResponse() {
        return response;
    }
}
