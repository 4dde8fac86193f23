package com.taltevo.rest.neworganization;

import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;

public class FindArchivesContactRestResponse extends RestResponseBase {

    /**
     * No setter exists; only reflection can assign this response.
     */
    private ArchivesContactDTO response;

    public ArchivesContactDTO getResponse() {
        return response;
    }
}
