/*
 * Extends RestResponseBase with an ArchivesNotificationDTO payload; setResponse overwrites any
 * earlier value, and getResponse yields null when nothing has been stored yet.
 */
package com.taltevo.officeauto.rest.officeauto.archives;

import com.taltevo.officeauto.rest.archives.ArchivesNotificationDTO;
import com.taltevo.rest.RestResponseBase;

public class ArchivesGetArchivesNotificationRestResponse extends RestResponseBase {
	
	private ArchivesNotificationDTO response;

    public ArchivesNotificationDTO getResponse() {
        return response;
    }

    public void setResponse(ArchivesNotificationDTO response) {
        this.response = response;
    }
}
