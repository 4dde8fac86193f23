/*
 * Holds an ImportFileTaskDTO payload, the type the contacts import response also uses, on a
 * RestResponseBase subclass; the field is null until setResponse assigns it.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.ImportFileTaskDTO;

public class ArchivesImportArchivesEmployeesRestResponse extends RestResponseBase {
	
	private ImportFileTaskDTO	response;

    public ImportFileTaskDTO getResponse() {
        return response;
    }

    public void setResponse(ImportFileTaskDTO response) {
        this.response = response;
    }
}
