/*
 * Carries a List of UserPayTrendDTO as the payload of this RestResponseBase subclass; the getter
 * returns the exact list the setter received, or null when nothing has been set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.order.UserPayTrendDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 *  返回响应: GetUserPayTrendRestResponse
 *
 */
public class GetUserPayTrendRestResponse  extends RestResponseBase {

    private List<UserPayTrendDTO> response;

    public List<UserPayTrendDTO> getResponse() {
        return response;
    }

    public void setResponse(List<UserPayTrendDTO> response) {
        this.response = response;
    }
}
