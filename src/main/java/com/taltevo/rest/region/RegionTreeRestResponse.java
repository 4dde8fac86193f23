package com.taltevo.rest.region;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class RegionTreeRestResponse extends RestResponseBase {
    /**
     * This class has no setter, so nothing in it assigns response, which starts null.
     */
    private List<RegionTreeDTO> response;

    public List<RegionTreeDTO> getResponse() {
        return response;
    }
}
