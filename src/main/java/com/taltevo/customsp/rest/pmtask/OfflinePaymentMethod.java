package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Only id is exposed, and getId returns null on a fresh instance.
 */
public class OfflinePaymentMethod {

    private Integer id;

    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
