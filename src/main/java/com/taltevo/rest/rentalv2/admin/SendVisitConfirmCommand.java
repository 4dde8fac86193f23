/*
 * Carries the inputs for sending a visit confirmation tied to one rental bill: rentalBillId, a
 * visitPlan text, the visitChargeUid and visitOrgId ids, and a free-text remark. There is no
 * explicit constructor, so Java supplies a public no-argument one. No field is validated, so any
 * of them may be null. toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

public class SendVisitConfirmCommand {
    private Long   rentalBillId;
    private String visitPlan;
    private Long   visitChargeUid;
    private Long   visitOrgId;
    private String remark;

    public String getRemark() {
        return remark;
    }

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public Long getVisitChargeUid() {
        return visitChargeUid;
    }

    public Long getVisitOrgId() {
        return visitOrgId;
    }

    public String getVisitPlan() {
        return visitPlan;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public void setVisitChargeUid(Long visitChargeUid) {
        this.visitChargeUid = visitChargeUid;
    }

    public void setVisitOrgId(Long visitOrgId) {
        this.visitOrgId = visitOrgId;
    }

    public void setVisitPlan(String visitPlan) {
        this.visitPlan = visitPlan;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
