/*
 * Describes an owner by an identifier token and a name, together with a list of address DTOs, with
 * a toString that delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.organization.OwnerAddressDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class OwnerDTO {
    private String identifierToken;
    private String ownerName;

    /**
     * ItemType is given OwnerAddressDTO.class, the same class as the list's element type, which
     * generic erasure hides at runtime. The list is stored and returned as is, with no copy, so
     * callers share it and may receive null.
     */
    @ItemType(OwnerAddressDTO.class)
    private List<OwnerAddressDTO> ownerAddresses;

    public String getIdentifierToken() {
        return identifierToken;
    }

    public List<OwnerAddressDTO> getOwnerAddresses() {
        return ownerAddresses;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setOwnerAddresses(List<OwnerAddressDTO> ownerAddresses) {
        this.ownerAddresses = ownerAddresses;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
