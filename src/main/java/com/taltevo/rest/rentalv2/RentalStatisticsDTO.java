/*
 * Plain holder pairing an enterprise id and name with an amount, an order count and a used time.
 * It only stores what callers set and checks nothing.
 */
package com.taltevo.rest.rentalv2;

import java.math.BigDecimal;

public class RentalStatisticsDTO {

    private BigDecimal amount;
    private Long enterpriseId;
    private String name;
    private Integer orderCount;
    /**
     * Like every field here it is boxed, so it stays null if never set, and no unit for the time
     * is fixed in this class.
     */
    private Long usedTime;

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getEnterpriseId() {
        return enterpriseId;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public Long getUsedTime() {
        return usedTime;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public void setUsedTime(Long usedTime) {
        this.usedTime = usedTime;
    }
}
