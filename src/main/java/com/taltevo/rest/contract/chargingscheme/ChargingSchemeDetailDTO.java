package com.taltevo.rest.contract.chargingscheme;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString defers to StringHelper.toJsonString like its siblings.
 */
public class ChargingSchemeDetailDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
