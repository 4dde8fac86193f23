/*
 * Holds an ImportFileResponse from the common package as payload, the same type the employee
 * import result response uses; the field is null until setResponse is called.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.ImportFileResponse;

public class ArchivesGetImportContactsResultRestResponse extends RestResponseBase {
	
	private ImportFileResponse response;

    public ImportFileResponse getResponse() {
        return response;
    }

    public void setResponse(ImportFileResponse response) {
        this.response = response;
    }
}
