/*
 * Holds the request for enabling a rental site: an owner id and owner type plus a site id and site
 * type, each reached through a plain getter and setter, with toString handed to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class EnableRentalSiteCommand {
    private Long ownerId;

    @NotNull
    private String ownerType;

    @NotNull
    private Long rentalSiteId;

    @NotNull
    private String siteType;

    public Long getOwnerId(){
        return ownerId;
    }

    public String getOwnerType(){
        return ownerType;
    }

    public Long getRentalSiteId(){
        return rentalSiteId;
    }

    public String getSiteType(){
        return siteType;
    }

    public void setOwnerId(Long ownerId){
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType){
        this.ownerType = ownerType;
    }

    public void setRentalSiteId(Long rentalSiteId){
        this.rentalSiteId = rentalSiteId;
    }

    public void setSiteType(String siteType){
        this.siteType = siteType;
    }

    public String toString(){
        return StringHelper.toJsonString(this);
    }

}
