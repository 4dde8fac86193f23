/*
 * Pairs RestResponseBase with an ArchivesEmployeeDTO payload, declared by its fully qualified name
 * though the same type is also imported; the field is null until setResponse runs.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.ArchivesEmployeeDTO;
import com.taltevo.rest.RestResponseBase;

public class ArchivesAddArchivesEmployeeRestResponse extends RestResponseBase {
	
	private com.taltevo.officeauto.rest.archives.ArchivesEmployeeDTO response;

    public ArchivesEmployeeDTO getResponse() {
        return response;
    }

    public void setResponse(ArchivesEmployeeDTO response) {
        this.response = response;
    }
}
