/*
 * Carries the five values of a news-delete request: appId, currentPMId, newsToken, ownerId and
 * ownerType. Each is marked @NotNull, so a javax.validation check rejects the request when any one
 * is absent. The constraints take effect only when a validator runs; the setters themselves accept
 * null. toString renders the command through StringHelper.
 */
package com.taltevo.rest.news;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class DeleteNewsCommand {

    @NotNull
    private Long appId;

    @NotNull
    private Long currentPMId;

    @NotNull
    private String newsToken;

    @NotNull
    private Long ownerId;

    @NotNull
    private String ownerType;
    
    public Long getAppId() {
        return appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    
    public String getNewsToken() {
        return newsToken;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }
    
    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public void setNewsToken(String newsToken) {
        this.newsToken = newsToken;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }
    
    @Override
    public String toString() {
        // Delegates formatting to StringHelper.toJsonString instead of the default
        // Object.toString.
        return StringHelper.toJsonString(this);
    }

}
