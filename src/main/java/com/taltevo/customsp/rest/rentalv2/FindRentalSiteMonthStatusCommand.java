package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Request for one site's month status. ruleDate is the only field with a getter; every other field
 * is set-only.
 */
public class FindRentalSiteMonthStatusCommand {

    private Long ruleDate;
    private Long siteId;
    private String packageName;
    /**
     * rentalType and priceType are boxed Byte codes, so an unset code stays null rather than 0.
     */
    private Byte rentalType;
    private Byte priceType;
    private String resourceType;
    private String sceneType;
    /**
     * monthCount is an Integer, so leaving it unset gives null rather than zero.
     */
    private Integer monthCount;

    public Long getRuleDate() {
        return ruleDate;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setRuleDate(Long ruleDate) {
        this.ruleDate = ruleDate;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setPriceType(Byte priceType) {
        this.priceType = priceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setMonthCount(Integer monthCount) {
        this.monthCount = monthCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
