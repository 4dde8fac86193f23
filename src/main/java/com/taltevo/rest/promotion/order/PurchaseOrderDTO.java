package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands this empty object to StringHelper.toJsonString.
 */
public class PurchaseOrderDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
