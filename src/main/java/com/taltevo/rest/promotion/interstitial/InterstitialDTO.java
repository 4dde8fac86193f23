package com.taltevo.rest.promotion.interstitial;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own. toString delegates to StringHelper.
 */
public class InterstitialDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
