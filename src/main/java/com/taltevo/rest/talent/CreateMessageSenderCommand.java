/*
 * Holds the input for creating message senders: an organization id, an owner id and owner type,
 * and a list of sender DTOs. Validation annotations mark the organization, owner id and owner type
 * as required, while the sender list has no such constraint.
 */
package com.taltevo.rest.talent;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class CreateMessageSenderCommand {

    @NotNull
    private Long organizationId;
    @NotNull
    private Long ownerId;
    /**
     * Both constraints apply together, so ownerType must be non-null and at least one character
     * long, and an empty string fails validation.
     */
    @NotNull
    @Size(min = 1)
    private String ownerType;
    @ItemType(CreateMessageSenderDTO.class)
    private List<CreateMessageSenderDTO> senders;

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public List<CreateMessageSenderDTO> getSenders() {
        return senders;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSenders(List<CreateMessageSenderDTO> senders) {
        this.senders = senders;
    }

    @Override
    public String toString() {
        // Renders the whole command as a JSON string through StringHelper instead of listing
        // fields by hand.
        return StringHelper.toJsonString(this);
    }
}
