package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class CreateSignupOrderCommand {
    private Long activityId;
    /**
     * BigDecimal keeps scale: 1.0 and 1.00 are not equals. Compare prices with compareTo.
     */
    private BigDecimal price;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
