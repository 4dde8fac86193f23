package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope that adds a typed response payload to RestResponseBase.
 */
public class EntryListForRentsRestResponse extends RestResponseBase {

    private ListBuildingForRentResponse response;

    /**
     * There is no setter, so the payload stays null unless written reflectively, for example by a
     * deserializer. Callers must handle null.
     */
    public ListBuildingForRentResponse getResponse() {
        return response;
    }
}
