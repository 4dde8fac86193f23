/*
 * Wraps a ListDismissCategoriesResponse payload in a RestResponseBase subclass; setResponse
 * replaces the stored reference, and getResponse returns it, or null if it was never set.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.ListDismissCategoriesResponse;
import com.taltevo.rest.RestResponseBase;

public class ArchivesListArchivesDismissCategoriesRestResponse extends RestResponseBase {
	
	private ListDismissCategoriesResponse response;

    public ListDismissCategoriesResponse getResponse() {
        return response;
    }

    public void setResponse(ListDismissCategoriesResponse response) {
        this.response = response;
    }
}
