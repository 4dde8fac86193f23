/*
 * Carries one VendorDTO as the response payload of a RestResponseBase subclass; the getter returns
 * the reference last stored by the setter, and null before that.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.vendor.VendorDTO;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetVendorSupportedRestResponse
 *
 */
public class GetVendorSupportedRestResponse  extends RestResponseBase {

    private VendorDTO response;

    public VendorDTO getResponse() {
        return response;
    }

    public void setResponse(VendorDTO response) {
        this.response = response;
    }
}
