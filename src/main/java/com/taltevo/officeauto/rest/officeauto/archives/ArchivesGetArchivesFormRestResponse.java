/*
 * Wraps a GetArchivesFormResponse payload in a RestResponseBase subclass; the accessor pair only
 * stores and returns the reference, with no checks of its own.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.GetArchivesFormResponse;
import com.taltevo.rest.RestResponseBase;

public class ArchivesGetArchivesFormRestResponse extends RestResponseBase {
	
	private GetArchivesFormResponse response;

    public GetArchivesFormResponse getResponse() {
        return response;
    }

    public void setResponse(GetArchivesFormResponse response) {
        this.response = response;
    }
}
