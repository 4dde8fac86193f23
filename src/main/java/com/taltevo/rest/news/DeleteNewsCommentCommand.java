/*
 * Bundles a comment id with a news token and the ownerId/ownerType pair. All four are @NotNull, so
 * a validator rejects the request if any one is missing. toString is produced by
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.news;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class DeleteNewsCommentCommand {

    /**
     * Unlike DeleteNewsCommand, this command has no appId or currentPMId, so only the token and
     * the owner pair accompany this id.
     */
    @NotNull
    private Long id;

    @NotNull
    private String newsToken;

    @NotNull
    private Long ownerId;

    @NotNull
    private String ownerType;
    
    public Long getId() {
        return id;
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

    public void setId(Long id) {
        this.id = id;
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
        return StringHelper.toJsonString(this);
    }
}
