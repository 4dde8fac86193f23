/*
 * Mutable request holder that ties an owner, given as organizationId, to an address inside a
 * community, together with one contact's name, token and type. Values go in through setters and
 * come back unchanged from getters. toString renders the object through StringHelper.toJsonString
 * for logging.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

public class CreatePropOwnerAddressCommand {
    /**
     * No field here carries a validation annotation, so null ids are not rejected by this class.
     */
    private Long communityId;
    private Long addressId;
    // 业主id
    private Long organizationId;
    private String contactName;
    private String contactToken;
    /**
     * contactType is a raw Byte code with no mapping in this class; null when not supplied.
     */
    private Byte contactType;

    public Long getAddressId() {
        return addressId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactToken() {
        return contactToken;
    }

    public Byte getContactType() {
        return contactType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setContactType(Byte contactType) {
        this.contactType = contactType;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
