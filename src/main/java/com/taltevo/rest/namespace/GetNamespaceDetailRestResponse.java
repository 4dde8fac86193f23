package com.taltevo.rest.namespace;

import com.taltevo.rest.RestResponseBase;

public class GetNamespaceDetailRestResponse extends RestResponseBase {

    /**
     * Set only by reflection; no setter or constructor assigns it.
     */
    private NamespaceDetailDTO response;

    public NamespaceDetailDTO getResponse() {
        return response;
    }
}
