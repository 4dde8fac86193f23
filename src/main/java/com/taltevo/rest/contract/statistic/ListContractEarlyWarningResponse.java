package com.taltevo.rest.contract.statistic;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so every instance holds the same empty state.
 */
public class ListContractEarlyWarningResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
