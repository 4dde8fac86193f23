/*
 * Carries the request for one day's status of a rental site. The site id and the rule date are
 * marked required. Package name, price type, rental type, resource type and the two scene fields
 * are optional and stay null when unset. The class only stores values through setters and returns
 * them through getters; nothing here checks, combines or defaults them, and toString is handed to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class FindAutoAssignRentalSiteDayStatusCommand {
    private String packageName;
    /**
     * This is a boxed Byte, so an unset value is null rather than 0; unboxing it without a null
     * check throws NullPointerException.
     */
    private Byte priceType;
    private Byte rentalType;
    private String resourceType;
    /**
     * The requirement holds only when a validator runs over this command; setRuleDate and
     * setSiteId still accept null.
     */
    @NotNull
    private Long ruleDate;
    private String sceneToken;

    private String sceneType;
    @NotNull
    private Long siteId;

    public String getPackageName(){
        return packageName;
    }

    public Byte getPriceType(){
        return priceType;
    }

    public Byte getRentalType(){
        return rentalType;
    }

    public String getResourceType(){
        return resourceType;
    }

    public Long getRuleDate(){
        return ruleDate;
    }

    public String getSceneToken(){
        return sceneToken;
    }

    public String getSceneType(){
        return sceneType;
    }

    public Long getSiteId(){
        return siteId;
    }

    public void setPackageName(String packageName){
        this.packageName = packageName;
    }

    public void setPriceType(Byte priceType){
        this.priceType = priceType;
    }

    public void setRentalType(Byte rentalType){
        this.rentalType = rentalType;
    }

    public void setResourceType(String resourceType){
        this.resourceType = resourceType;
    }

    public void setRuleDate(Long ruleDate){
        this.ruleDate = ruleDate;
    }

    public void setSceneToken(String sceneToken){
        this.sceneToken = sceneToken;
    }

    public void setSceneType(String sceneType){
        this.sceneType = sceneType;
    }

    public void setSiteId(Long siteId){
        this.siteId = siteId;
    }

    public String toString(){
        return StringHelper.toJsonString(this);
    }

}
