/*
 * Carries a news-import request. appId, currentProjectId, ownerId and ownerType are the four
 * @NotNull fields, while categoryId and currentPMId are optional and may stay null. The
 * constraints apply only when a javax.validation validator runs on the object; the setters accept
 * anything. toString emits the form produced by StringHelper.toJsonString.
 */
package com.taltevo.rest.news;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ImportNewsCommand {

    @NotNull
    private Long appId;

    /**
     * Has no constraint, so a null category passes validation.
     */
    private Long categoryId;
    
    private Long currentPMId;

    @NotNull
    private Long currentProjectId;

    @NotNull
    private Long ownerId;

    @NotNull
    private String ownerType;

    public Long getAppId() {
        return appId;
    }

    
    public Long getCategoryId() {
        return categoryId;
    }

    
    public Long getCurrentPMId() {
        return currentPMId;
    }

    
    public Long getCurrentProjectId() {
        return currentProjectId;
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

    
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    
    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    
    public void setCurrentProjectId(Long currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    
    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    
    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
