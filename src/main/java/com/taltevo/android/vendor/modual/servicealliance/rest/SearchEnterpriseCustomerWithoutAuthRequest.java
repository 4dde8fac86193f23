/*
 * Searches enterprise customers by keyword through the customer
 * searchEnterpriseCustomerWithoutAuth endpoint, parsing results as
 * CustomerSearchEnterpriseCustomerRestResponse and keeping the search keyword on the request.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.customer.SearchEnterpriseCustomerCommand;
import com.taltevo.propertymgr.rest.propertymgr.customer.CustomerSearchEnterpriseCustomerRestResponse;

public class SearchEnterpriseCustomerWithoutAuthRequest extends RestRequestBase {

    public String keyword;

    public SearchEnterpriseCustomerWithoutAuthRequest(Context context, SearchEnterpriseCustomerCommand command) {
        super(context, command);
        setApi("/evh/customer/searchEnterpriseCustomerWithoutAuth");
        setResponseClazz(CustomerSearchEnterpriseCustomerRestResponse.class);
        // The keyword is copied at construction, so a later setKeyword on the command does not
        // change what getKeyWord returns; a null command leaves it null.
        if (null != command) {
            keyword = command.getKeyword();
        }
    }

    public String getKeyWord() {
        return keyword;
    }


}
