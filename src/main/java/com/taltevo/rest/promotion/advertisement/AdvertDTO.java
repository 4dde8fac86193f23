package com.taltevo.rest.promotion.advertisement;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString delegates to StringHelper.
 */
public class AdvertDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
