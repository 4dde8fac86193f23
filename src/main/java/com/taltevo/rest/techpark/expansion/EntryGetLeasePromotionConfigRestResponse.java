package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

public class EntryGetLeasePromotionConfigRestResponse extends RestResponseBase {

    /**
     * There is no setter in this class, so getResponse may return null.
     */
    private LeasePromotionConfigDTO response;

    public LeasePromotionConfigDTO getResponse() {
        return response;
    }
}
