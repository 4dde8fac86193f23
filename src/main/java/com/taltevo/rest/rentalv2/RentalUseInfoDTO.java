/*
 * Carries an optional refund contact as an org id and uid pair. Both fields start null, and
 * toString renders the object as JSON through StringHelper.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalUseInfoDTO {

    private Long refundContactOrgId;
    private Long refundContactUid;

    /**
     * An explicit no-argument constructor, so instances start empty and are filled through the
     * setters.
     */
    public RentalUseInfoDTO() {
    }

    public Long getRefundContactOrgId() {
        return refundContactOrgId;
    }

    public Long getRefundContactUid() {
        return refundContactUid;
    }

    public void setRefundContactOrgId(Long refundContactOrgId) {
        this.refundContactOrgId = refundContactOrgId;
    }

    public void setRefundContactUid(Long refundContactUid) {
        this.refundContactUid = refundContactUid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
