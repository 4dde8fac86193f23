package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Request with setters only; toString is the sole reader of these fields in this class.
 */
public class AddRentalBillCommand {

    private Long rentalSiteId;
    private List<RentalBillRuleDTO> rules;
    private Byte rentalType;
    private String packageName;
    private String resourceType;
    private String sceneType;
    private Long ruleDate;

    public void setRentalSiteId(Long rentalSiteId) {
        this.rentalSiteId = rentalSiteId;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up here.
     */
    public void setRules(List<RentalBillRuleDTO> rules) {
        this.rules = rules;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setRuleDate(Long ruleDate) {
        this.ruleDate = ruleDate;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
