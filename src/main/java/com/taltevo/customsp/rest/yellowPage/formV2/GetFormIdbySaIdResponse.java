package com.taltevo.customsp.rest.yellowPage.formV2;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString output depends wholly on StringHelper.toJsonString.
 */
public class GetFormIdbySaIdResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
