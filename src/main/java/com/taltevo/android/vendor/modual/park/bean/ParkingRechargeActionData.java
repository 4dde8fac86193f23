/*
 * Holds a page type, resource type id and search-car flag for a parking recharge action, exposed
 * through getters only.
 */
package com.taltevo.android.vendor.modual.park.bean;

public class ParkingRechargeActionData {
    private byte pageType;
    private long resourceTypeId;

    private byte searchCarFlag;

    public byte getPageType() {
        return pageType;
    }

    public long getResourceTypeId() {
        return resourceTypeId;
    }

    public byte getSearchCarFlag() {
        return searchCarFlag;
    }
}
