package com.taltevo.rest.order;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared; toString has no state to render.
 */
public class PayMethodDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
