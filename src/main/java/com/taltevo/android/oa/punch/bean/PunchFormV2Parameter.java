package com.taltevo.android.oa.punch.bean;

/**
 * Business data of a 2.0 approval form: the punch exception, the source id and its owner.
 */
public class PunchFormV2Parameter {

    /**
     * The getter returns this object itself, so changing it changes this parameter.
     */
    private PunchAbnormalParameter abnormalParameter;
    private Long sourceId;
    private Long ownerId;

    public PunchAbnormalParameter getAbnormalParameter() {
        return abnormalParameter;
    }

    public void setAbnormalParameter(PunchAbnormalParameter abnormalParameter) {
        this.abnormalParameter = abnormalParameter;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
}
