/*
 * Response wrapper that carries a GetUserAndOrganizationInfoResponse. By contrast,
 * GetUserAndOrganizationInfoRestResponse carries a UserAndOrganizationInfoDTO, although both
 * extend RestResponseBase.
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

public class GetUserAndOrganizationInfoForThirdPartRestResponse extends RestResponseBase{
    private GetUserAndOrganizationInfoResponse response;

    public GetUserAndOrganizationInfoForThirdPartRestResponse() {
    }

    public GetUserAndOrganizationInfoResponse getResponse() {
        return response;
    }

    public void setResponse(GetUserAndOrganizationInfoResponse response) {
        this.response = response;
    }
}
