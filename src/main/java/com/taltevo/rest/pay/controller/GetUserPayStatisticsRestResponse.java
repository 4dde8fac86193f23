/*
 * Holds a List of UserPayStatisticsDTO in its response field beside the RestResponseBase members;
 * the list is stored and returned by reference, not copied, and is null until the setter is
 * called.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.UserPayStatisticsDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 *  返回响应: GetUserPayStatisticsRestResponse
 *
 */
public class GetUserPayStatisticsRestResponse  extends RestResponseBase {

    private List<UserPayStatisticsDTO> response;

    public List<UserPayStatisticsDTO> getResponse() {
        return response;
    }

    public void setResponse(List<UserPayStatisticsDTO> response) {
        this.response = response;
    }
}
