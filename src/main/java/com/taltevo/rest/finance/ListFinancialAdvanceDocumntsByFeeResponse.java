package com.taltevo.rest.finance;

import com.taltevo.util.StringHelper;

/**
 * A response with no fields, where toString is its only behaviour.
 */
public class ListFinancialAdvanceDocumntsByFeeResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
