/*
 * Describes one message sent for an organization to a list of community ids; toString renders it
 * through StringHelper.toJsonString.
 */
package com.taltevo.rest.organization;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

public class SendOrganizationMessageCommand {
    @ItemType(Long.class)
    @NotNull
    private List<Long> communityIds;
    private String message;
    @NotNull
    private Long organizationId;
    
    public List<Long> getCommunityIds() {
        return communityIds;
    }
    
    public String getMessage() {
        return message;
    }
    
    public Long getOrganizationId() {
        return organizationId;
    }
    
    public void setCommunityIds(List<Long> communityIds) {
        this.communityIds = communityIds;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
