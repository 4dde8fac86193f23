/*
 * Adds a CheckOperationResponse payload to RestResponseBase; setResponse stores the reference as
 * given and getResponse hands back that same reference, or null if never set.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.CheckOperationResponse;
import com.taltevo.rest.RestResponseBase;

public class ArchivesCheckArchivesOperationRestResponse extends RestResponseBase {
	
	private CheckOperationResponse response;

    public CheckOperationResponse getResponse() {
        return response;
    }

    public void setResponse(CheckOperationResponse response) {
        this.response = response;
    }
}
