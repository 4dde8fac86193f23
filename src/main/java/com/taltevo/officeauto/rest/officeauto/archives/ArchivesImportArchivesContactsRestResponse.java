/*
 * Extends RestResponseBase with an ImportFileTaskDTO from the organization package as its payload;
 * getResponse returns whatever setResponse last stored, or null.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.ImportFileTaskDTO;

public class ArchivesImportArchivesContactsRestResponse extends RestResponseBase {
	
	private ImportFileTaskDTO response;

    public ImportFileTaskDTO getResponse() {
        return response;
    }

    public void setResponse(ImportFileTaskDTO response) {
        this.response = response;
    }
}
