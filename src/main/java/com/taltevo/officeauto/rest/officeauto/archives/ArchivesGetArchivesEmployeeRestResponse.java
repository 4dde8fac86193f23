/*
 * Extends RestResponseBase with one GetArchivesEmployeeResponse field, the payload read through
 * getResponse and written through setResponse; before any set call it reads as null.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.GetArchivesEmployeeResponse;
import com.taltevo.rest.RestResponseBase;

public class ArchivesGetArchivesEmployeeRestResponse extends RestResponseBase {
	
	private GetArchivesEmployeeResponse response;

    public GetArchivesEmployeeResponse getResponse() {
        return response;
    }

    public void setResponse(GetArchivesEmployeeResponse response) {
        this.response = response;
    }
}
