package com.taltevo.android.vendor.modual.park.bean;

/** What the card payment screen needs about an approved card request. */
public class PaymentConfirmParameter {
    /**
     * Each boxed field stays null until its setter is called.
     */
    private String ownerType;
    private Long ownerId;
    private Long parkinglotId;
    private String plateNumber;
    /**
     * Primitive, so it reads 0 when never set, unlike the boxed fields, which read null.
     */
    private long flowId;
    private Long requestId;
    /**
     * Integer, so an unset month count reads null, not 0.
     */
    private Integer cardRequestMonthCount;
    /**
     * Both type fields hold Byte codes that this class stores and returns without interpreting.
     */
    private Byte cardRequestRechargeType;
    private Byte cardRequestRuleType;
    private Long flowCaseId;

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getParkinglotId() {
        return parkinglotId;
    }

    public void setParkinglotId(Long parkinglotId) {
        this.parkinglotId = parkinglotId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public long getFlowId() {
        return flowId;
    }

    public void setFlowId(long flowId) {
        this.flowId = flowId;
    }

    public Long getRequestId() {
        return requestId;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public Integer getCardRequestMonthCount() {
        return cardRequestMonthCount;
    }

    public void setCardRequestMonthCount(Integer cardRequestMonthCount) {
        this.cardRequestMonthCount = cardRequestMonthCount;
    }

    public Byte getCardRequestRechargeType() {
        return cardRequestRechargeType;
    }

    public void setCardRequestRechargeType(Byte cardRequestRechargeType) {
        this.cardRequestRechargeType = cardRequestRechargeType;
    }

    public Byte getCardRequestRuleType() {
        return cardRequestRuleType;
    }

    public void setCardRequestRuleType(Byte cardRequestRuleType) {
        this.cardRequestRuleType = cardRequestRuleType;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }
}
