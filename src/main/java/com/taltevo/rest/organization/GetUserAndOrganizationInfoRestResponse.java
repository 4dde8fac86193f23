/*
 * Response wrapper whose payload is a UserAndOrganizationInfoDTO from the user package. It differs
 * from the third-party variant, which carries a GetUserAndOrganizationInfoResponse. The response
 * stays null until it is set.
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.UserAndOrganizationInfoDTO;

public class GetUserAndOrganizationInfoRestResponse extends RestResponseBase{

    private UserAndOrganizationInfoDTO response;


    public GetUserAndOrganizationInfoRestResponse() {
    }

    public UserAndOrganizationInfoDTO getResponse() {
        return response;
    }


    public void setResponse(UserAndOrganizationInfoDTO response) {
        this.response = response;
    }
}
