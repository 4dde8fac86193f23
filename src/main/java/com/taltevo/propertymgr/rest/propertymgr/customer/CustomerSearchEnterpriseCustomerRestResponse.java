package com.taltevo.propertymgr.rest.propertymgr.customer;

import com.taltevo.rest.RestResponseBase;

public class CustomerSearchEnterpriseCustomerRestResponse extends RestResponseBase {

    private mgmark.M_CustomerSearchEnterpriseCustomerRestResponse___response response;

    public mgmark.M_CustomerSearchEnterpriseCustomerRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_CustomerSearchEnterpriseCustomerRestResponse___response response) {
        this.response = response;
    }
}
