package com.taltevo.corebase.rest.generalIdiom;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalIdiom.IdiomInfo;

import java.util.List;

/**
 * IdiomInfo list payload; it may be null rather than empty, so guard before iterating.
 */
public class GeneralIdiomListRestResponse extends RestResponseBase {

    private List<IdiomInfo> response;

    public List<IdiomInfo> getResponse() {
        return response;
    }

    public void setResponse(List<IdiomInfo> response) {
        this.response = response;
    }
}
