package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * A boxed Byte, the same type CreateOrderDetailsCommand takes, so it can be passed on without
 * conversion.
 */
public class GetMaterialSourceTypeResponse {

    private Byte materialSourceType;

    public Byte getMaterialSourceType() {
        return materialSourceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
