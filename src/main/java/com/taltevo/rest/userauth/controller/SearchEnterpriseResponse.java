package com.taltevo.rest.userauth.controller;

import com.taltevo.rest.enterprise.EnterpriseDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Payload with getters only. nextPageAnchor is a Long, so it is null when the JSON has none.
 */
public class SearchEnterpriseResponse {

    private List<EnterpriseDTO> enterprises;
    private Long nextPageAnchor;

    public List<EnterpriseDTO> getEnterprises() {
        return enterprises;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
