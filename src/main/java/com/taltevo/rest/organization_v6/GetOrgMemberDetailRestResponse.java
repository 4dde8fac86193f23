package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

/**
 * Same payload as GetContactDetailRestResponse; both wrap one OrgMemberDetailDTO.
 */
public class GetOrgMemberDetailRestResponse extends RestResponseBase {

    private OrgMemberDetailDTO response;

    public OrgMemberDetailDTO getResponse() {
        return response;
    }
}
