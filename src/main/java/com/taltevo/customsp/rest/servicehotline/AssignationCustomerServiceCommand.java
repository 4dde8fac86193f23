package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * Write-only: it has setters but no getters, so values leave this object only through toString or
 * reflection. addressId is Long here but Integer in ConversationAddressDTO.
 */
public class AssignationCustomerServiceCommand {

    private Long addressId;
    private Long customerUid;
    private Long id;
    private Integer namespaceId;
    private Long ownerId;
    private Long organizationId;

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setCustomerUid(Long customerUid) {
        this.customerUid = customerUid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
