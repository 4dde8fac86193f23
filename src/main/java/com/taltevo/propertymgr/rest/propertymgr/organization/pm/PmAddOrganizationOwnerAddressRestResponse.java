package com.taltevo.propertymgr.rest.propertymgr.organization.pm;

import com.taltevo.rest.RestResponseBase;

public class PmAddOrganizationOwnerAddressRestResponse extends RestResponseBase {

    private mgmark.M_PmAddOrganizationOwnerAddressRestResponse___response response;

    public mgmark.M_PmAddOrganizationOwnerAddressRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PmAddOrganizationOwnerAddressRestResponse___response response) {
        this.response = response;
    }
}
