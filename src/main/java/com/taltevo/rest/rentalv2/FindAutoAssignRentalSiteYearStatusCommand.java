/*
 * Holds the request parameters for a year-level status lookup of an auto-assignable rental site.
 * siteId and ruleDate are the two required inputs. The other six fields are optional and stay null
 * when the caller does not send them. toString renders the command as JSON through
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class FindAutoAssignRentalSiteYearStatusCommand {
    @NotNull
    private Long siteId;

    @NotNull
    private Long ruleDate;

    /**
     * None of the fields below carries a constraint, so null is an accepted value for each of
     * them.
     */
    private Byte rentalType;

    private String resourceType;

    private String packageName;

    private Byte priceType;

    private String sceneToken;

    private String sceneType;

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
        return StringHelper.toJsonString(this);
    }

}
