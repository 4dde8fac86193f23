package com.taltevo.propertymgr.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Response body holding apartment summaries; toString delegates JSON rendering of the whole object
 * to StringHelper.
 */
public class ListApartmentsByMultiStatusResponse {

    private List<ApartmentBriefInfoDTO> apartments;

    public List<ApartmentBriefInfoDTO> getApartments() {
        return apartments;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
