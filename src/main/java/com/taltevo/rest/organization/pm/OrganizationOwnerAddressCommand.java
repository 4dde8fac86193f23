/*
 * Command naming an address by id, with an optional namespace, living status and check-in date,
 * plus a toString that delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class OrganizationOwnerAddressCommand {
    /**
     * addressId is the only constrained field: Bean Validation rejects a null id, while the other
     * three fields may stay null.
     */
    @NotNull
    private Long addressId;
    private Integer namespaceId;
    private Byte livingStatus;
    /**
     * The check-in date is held as a Long number, not a date type, so any conversion happens
     * outside this class.
     */
    private Long checkInDate;

    public Long getAddressId() {
        return addressId;
    }

    public Long getCheckInDate() {
        return checkInDate;
    }

    public Byte getLivingStatus() {
        return livingStatus;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setCheckInDate(Long checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setLivingStatus(Byte livingStatus) {
        this.livingStatus = livingStatus;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
    
    
}
