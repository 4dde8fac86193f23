package com.taltevo.pay.order;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class QueryBalanceCommandResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
