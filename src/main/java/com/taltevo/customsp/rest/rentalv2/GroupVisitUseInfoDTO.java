package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Group visit details. Only recommandOrg, visitReason and visitorSpec have setters. chargeName,
 * chargePhone, remark and visitPlan can only be read through this class.
 */
public class GroupVisitUseInfoDTO {

    private String chargeName;
    private String chargePhone;
    private String recommandOrg;
    private String remark;
    private String visitPlan;
    private String visitReason;
    /**
     * visitorSpec is an Integer, the same type as peopleSpecId in FindRentalSitesCommand.
     */
    private Integer visitorSpec;

    public String getChargeName() {
        return chargeName;
    }

    public String getChargePhone() {
        return chargePhone;
    }

    public String getRecommandOrg() {
        return recommandOrg;
    }

    public void setRecommandOrg(String recommandOrg) {
        this.recommandOrg = recommandOrg;
    }

    public String getRemark() {
        return remark;
    }

    public String getVisitPlan() {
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
