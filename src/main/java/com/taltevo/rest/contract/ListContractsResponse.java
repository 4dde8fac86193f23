package com.taltevo.rest.contract;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListContractsResponse {

    /**
     * Null when never assigned; this class declares no setter for it.
     */
    private List<ContractDTO> contracts;

    public List<ContractDTO> getContracts() {
        return contracts;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
