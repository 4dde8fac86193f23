package com.taltevo.pay.user;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class GetQrCodesByParmsResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
