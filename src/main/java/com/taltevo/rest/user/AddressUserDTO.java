package com.taltevo.rest.user;

import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.community.OrganizationExtraInfo;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only; the lists may be null rather than empty when unset.
 */
public class AddressUserDTO {

    private List<AddressSiteDTO> addressSiteDtos;
    private List<CommunityInfoDTO> communityInfoDtos;
    private String name;
    private OrganizationExtraInfo organizationExtraInfo;
    /**
     * Boxed Byte; unboxing a null status throws NullPointerException.
     */
    private Byte status;

    public List<AddressSiteDTO> getAddressSiteDtos() {
        return addressSiteDtos;
    }

    public List<CommunityInfoDTO> getCommunityInfoDtos() {
        return communityInfoDtos;
    }

    public String getName() {
        return name;
    }

    public OrganizationExtraInfo getOrganizationExtraInfo() {
        return organizationExtraInfo;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
