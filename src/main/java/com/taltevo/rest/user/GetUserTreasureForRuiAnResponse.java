package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Most entries come as a value plus a Url and sometimes a WxPath; the fields are independent and
 * any may be null.
 */
public class GetUserTreasureForRuiAnResponse {

    /**
     * coupon is a String and order an Integer here, while GetUserTreasureNewResponse uses Long for
     * both; convert before mapping one to the other.
     */
    private String coupon;
    private String couponUrl;
    private String couponWxPath;
    private Integer order;
    private String orderUrl;
    private Long point;
    private String pointExchangeWxPath;
    private String pointUrl;
    private String pointWxPath;
    private String suggestionFeedbackUrl;
    private String task;
    private String vipLevelText;
    private String vipUrl;
    private String vipWxPath;

    public String getCoupon() {
        return coupon;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getCouponWxPath() {
        return couponWxPath;
    }

    public Integer getOrder() {
        return order;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public Long getPoint() {
        return point;
    }

    public String getPointExchangeWxPath() {
        return pointExchangeWxPath;
    }

    public String getPointUrl() {
        return pointUrl;
    }

    public String getPointWxPath() {
        return pointWxPath;
    }

    public String getSuggestionFeedbackUrl() {
        return suggestionFeedbackUrl;
    }

    public String getTask() {
        return task;
    }

    public String getVipLevelText() {
        return vipLevelText;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public String getVipWxPath() {
        return vipWxPath;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
