/*
 * Response envelope extending RestResponseBase whose payload is a list of SiteGroupDTO entries.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.SiteGroupDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class RentalAdminListSiteGroupsRestResponse extends RestResponseBase {
    /**
     * Held by reference; null or empty lists are returned as set.
     */
    private List<SiteGroupDTO> response;

    public List<SiteGroupDTO> getResponse() {
        return response;
    }

    public void setResponse(List<SiteGroupDTO> response) {
        this.response = response;
    }
}
