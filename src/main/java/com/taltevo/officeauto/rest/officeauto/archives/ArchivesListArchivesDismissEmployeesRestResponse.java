/*
 * Extends RestResponseBase with a ListArchivesDismissEmployeesResponse payload held in one private
 * field; getResponse returns the reference setResponse last stored, and null before the first
 * call.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.ListArchivesDismissEmployeesResponse;
import com.taltevo.rest.RestResponseBase;

public class ArchivesListArchivesDismissEmployeesRestResponse extends RestResponseBase {
	
	private ListArchivesDismissEmployeesResponse response;

    public ListArchivesDismissEmployeesResponse getResponse() {
        return response;
    }

    public void setResponse(ListArchivesDismissEmployeesResponse response) {
        this.response = response;
    }
}
