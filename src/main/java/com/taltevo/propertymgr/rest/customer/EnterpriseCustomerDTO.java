package com.taltevo.propertymgr.rest.customer;

import com.taltevo.util.StringHelper;

public class EnterpriseCustomerDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
