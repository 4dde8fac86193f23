package com.taltevo.pay.bizSystem;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class BizSystemDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
