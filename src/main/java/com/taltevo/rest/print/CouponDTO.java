/*
 * Mutable holder for three coupon text fields, set and read through plain accessors, with toString
 * rendered by StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class CouponDTO {

    /**
     * Kept as a String rather than a numeric type, so callers format and parse the amount
     * themselves; nothing here checks that it is numeric.
     */
    private String consumptionAmount;

    private String couponName;

    private String couponTypeName;

    public String getConsumptionAmount() {
        return consumptionAmount;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setConsumptionAmount(String consumptionAmount) {
        this.consumptionAmount = consumptionAmount;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
