/*
 * Holds an ArchivesContactDTO payload alongside whatever RestResponseBase carries; getResponse
 * returns null until setResponse has stored a value.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;

public class ArchivesAddArchivesContactRestResponse extends RestResponseBase {
	
	private ArchivesContactDTO response;

    public ArchivesContactDTO getResponse() {
        return response;
    }

    public void setResponse(ArchivesContactDTO response) {
        this.response = response;
    }
}
