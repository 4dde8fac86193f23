/*
 * Uses ImportFileResponse as its payload, the same type as the contacts import result response, on
 * a RestResponseBase subclass; the field is null until assigned through setResponse.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.ImportFileResponse;

public class ArchivesGetImportEmployeesResultRestResponse extends RestResponseBase {
	
	private ImportFileResponse response;

    public ImportFileResponse getResponse() {
        return response;
    }

    public void setResponse(ImportFileResponse response) {
        this.response = response;
    }
}
