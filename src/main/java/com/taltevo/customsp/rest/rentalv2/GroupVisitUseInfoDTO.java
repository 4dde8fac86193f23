package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class GroupVisitUseInfoDTO {

    private CharSequence chargeName;
    private CharSequence chargePhone;
    private String recommandOrg;
    private CharSequence remark;
    private CharSequence visitPlan;
    private String visitReason;
    private Integer visitorSpec;

    public CharSequence getChargeName() {
        return chargeName;
    }

    public CharSequence getChargePhone() {
        return chargePhone;
    }

    public String getRecommandOrg() {
        return recommandOrg;
    }

    public void setRecommandOrg(String recommandOrg) {
        this.recommandOrg = recommandOrg;
    }

    public CharSequence getRemark() {
        return remark;
    }

    public CharSequence getVisitPlan() {
        return visitPlan;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public Integer getVisitorSpec() {
        return visitorSpec;
    }

    public void setVisitorSpec(Integer visitorSpec) {
        this.visitorSpec = visitorSpec;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
