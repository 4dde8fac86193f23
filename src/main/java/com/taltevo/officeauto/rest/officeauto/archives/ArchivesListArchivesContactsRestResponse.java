/*
 * Extends RestResponseBase with a ListArchivesContactsResponse payload; the accessor pair stores
 * and returns a single reference, and reading it before any assignment gives null.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.ListArchivesContactsResponse;
import com.taltevo.rest.RestResponseBase;

public class ArchivesListArchivesContactsRestResponse extends RestResponseBase {
	
	private ListArchivesContactsResponse response;

    public ListArchivesContactsResponse getResponse() {
        return response;
    }

    public void setResponse(ListArchivesContactsResponse response) {
        this.response = response;
    }
}
