/*
 * Request bean naming a site and a rule date, plus optional package, rental type, price type,
 * scene and resource values; it holds values only and renders itself through
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class FindRentalSiteYearStatusCommand{
    @NotNull
    private Long siteId;
    private String sceneToken;
    
    /**
     * The second of two required fields; every other field may stay null.
     */
    @NotNull
    private Long ruleDate;
    
    private String packageName;
    
    private Byte rentalType;
    
    private Byte priceType;

    private String sceneType;

    private String resourceType;



    public String getPackageName() {
        return packageName;
    }

    public Byte getPriceType() {
        return priceType;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public Long getRuleDate() {
        return ruleDate;
    }

    public String getSceneToken() {
        return sceneToken;
    }

    public String getSceneType() {
        return sceneType;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPriceType(Byte priceType) {
        this.priceType = priceType;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setRuleDate(Long ruleDate) {
        this.ruleDate = ruleDate;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    @Override
    public String toString() {
        // Delegates to StringHelper.toJsonString with the whole command, so the text covers
        // whatever that helper reads from these fields.
        return StringHelper.toJsonString(this);
    }
}
