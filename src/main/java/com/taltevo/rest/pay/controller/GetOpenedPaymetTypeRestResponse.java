/*
 * Carries a List of TypeResponse as the payload of a RestResponseBase subclass; the list reference
 * is shared as stored rather than copied, and it is null until the setter runs.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.TypeResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 *  返回响应: GetOpenedPaymetTypeRestResponse
 *
 */
public class GetOpenedPaymetTypeRestResponse extends RestResponseBase {

    private List<TypeResponse> response;

    public List<TypeResponse> getResponse() {
        return response;
    }

    public void setResponse(List<TypeResponse> response) {
        this.response = response;
    }
}
