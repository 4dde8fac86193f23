package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * Request to start a conversation. Every field is boxed and stays null until its setter runs.
 */
public class StartConversationsCommand {

    private Long addressId;
    private Long customerServiceId;
    private Long customerUid;
    private Long id;
    /**
     * Integer, unlike the Long ids beside it, so values beyond 2147483647 do not fit.
     */
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    private Byte type;
    private Long organizationId;

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setCustomerServiceId(Long customerServiceId) {
        this.customerServiceId = customerServiceId;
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

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
