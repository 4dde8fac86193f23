package com.taltevo.rest.organization.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationMemberDTO;

/**
 * Answers with a single OrganizationMemberDTO, read-only through getResponse.
 */
public class OrgVerifyPersonnelByPhoneRestResponse extends RestResponseBase {

    private OrganizationMemberDTO response;

    public OrganizationMemberDTO getResponse() {
        return response;
    }
}
