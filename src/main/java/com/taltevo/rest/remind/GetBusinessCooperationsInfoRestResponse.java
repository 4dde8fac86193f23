/*
 * Returns a list of BusinessCooperationDTO as the payload of a REST reply; the DTO type comes from
 * this package, so no import is needed.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetBusinessCooperationsInfoRestResponse extends RestResponseBase {

    private List<BusinessCooperationDTO> response;

    public List<BusinessCooperationDTO> getResponse() {
        return response;
    }

    public void setResponse(List<BusinessCooperationDTO> response) {
        this.response = response;
    }
}
