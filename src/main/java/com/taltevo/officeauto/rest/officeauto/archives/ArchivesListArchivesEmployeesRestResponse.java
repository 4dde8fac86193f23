/*
 * Carries a ListArchivesEmployeesResponse payload on top of RestResponseBase; the getter and
 * setter only read and write the single field, which starts out null.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.ListArchivesEmployeesResponse;
import com.taltevo.rest.RestResponseBase;

public class ArchivesListArchivesEmployeesRestResponse extends RestResponseBase {
	
	private ListArchivesEmployeesResponse response;

    public ListArchivesEmployeesResponse getResponse() {
        return response;
    }

    public void setResponse(ListArchivesEmployeesResponse response) {
        this.response = response;
    }
}
