/*
 * Returns one page of ApartmentEventDTO results with the anchor for the next page; accessors are
 * plain, and toString uses StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListApartmentEventsResponse {

    private Long nextPageAnchor;

    private List<ApartmentEventDTO> results;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<ApartmentEventDTO> getResults() {
        return results;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    /**
     * Keeps the caller's list without copying.
     */
    public void setResults(List<ApartmentEventDTO> results) {
        this.results = results;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
