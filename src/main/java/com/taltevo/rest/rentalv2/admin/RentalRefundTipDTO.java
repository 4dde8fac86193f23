/*
 * Pairs a refund strategy code with its refund description text, plus an id.
 */
package com.taltevo.rest.rentalv2.admin;

//@formatter:off
/**
 * <ul>
 * 	<li>id: id</li>
 * 	<li>refundStrategy: 超时处理的类型 0:不处理 1: 按照自定义规则处理2:整个退款</li>
 * 	<li>tips:退款描述</li>
 * </ul>
 */
//@formatter:on
public class RentalRefundTipDTO {

    private Long id;

    /**
     * Holds a RentalOrderStrategy code (0, 1 or 2) as a nullable Byte; nothing here rejects other
     * values.
     */
    private Byte refundStrategy;

    private String tips;

    public Long getId() {
        return id;
    }

    public Byte getRefundStrategy() {
        return refundStrategy;
    }

    public String getTips() {
        return tips;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRefundStrategy(Byte refundStrategy) {
        this.refundStrategy = refundStrategy;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

}
