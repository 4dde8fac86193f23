package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * One evaluation, with getters only. score is a nullable Integer. orderId is stored as a field
 * separate from the nested order object.
 */
public class RentalEvaluationDTO {

    private Long orderId;
    private String siteName;
    private String userName;
    private Integer score;
    private String content;
    private Long createTime;
    private RentalOrderDTO order;

    public Long getOrderId() {
        return orderId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public RentalOrderDTO getOrder() {
        return order;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
