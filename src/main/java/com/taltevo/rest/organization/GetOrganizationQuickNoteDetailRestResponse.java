/*
 * Pairs RestResponseBase with a GetOrganizationQuickNoteDetailResponse payload, the detail class
 * in this same package. The response field is null until setResponse runs.
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

public class GetOrganizationQuickNoteDetailRestResponse extends RestResponseBase{

    private GetOrganizationQuickNoteDetailResponse response;

    public GetOrganizationQuickNoteDetailRestResponse() {
    }

    public GetOrganizationQuickNoteDetailResponse getResponse() {
        return response;
    }

    public void setResponse(GetOrganizationQuickNoteDetailResponse response) {
        this.response = response;
    }
}
