package com.taltevo.rest.finance;

import com.taltevo.util.StringHelper;

/**
 * Holds no fields, so instances carry no data.
 */
public class FinancialReceivableDocumentDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
