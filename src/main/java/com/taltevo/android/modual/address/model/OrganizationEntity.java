/*
 * Flattens either an enterprise or an organization record into one display model with community,
 * name, address and membership fields. wrap parses the JSON into the DTO class that matches the
 * entity type code and passes it to the matching constructor. Both constructors take the display
 * name first, then the name, then an empty string. Given a null DTO, they leave every field except
 * id and type null.
 */
package com.taltevo.android.modual.address.model;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.enterprise.EnterpriseDTO;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.user.UserCurrentEntityType;

import java.util.List;

public class OrganizationEntity {
    private String communityName;
    private Long entityId;
    private String entityType;
    private String orgName;
    private String address;

    /**
     * memberStatus comes from the contact status for enterprises and from the member status for
     * organizations. groupId and managerFlag are filled only from an organization record and stay
     * null otherwise until set.
     */
    private Byte memberStatus;
    private Long groupId;
    private Byte managerFlag;

    public OrganizationEntity(long entityId, String entityType, EnterpriseDTO enterpriseDTO) {
        this.entityId = entityId;
        this.entityType = entityType;
        if (null != enterpriseDTO) {
            this.communityName = enterpriseDTO.getCommunityName();
            if (null != enterpriseDTO.getDisplayName()) {
                this.orgName = enterpriseDTO.getDisplayName();
            } else {
                if (null != enterpriseDTO.getName()) {
                    this.orgName = enterpriseDTO.getName();
                } else {
                    this.orgName = "";
                }
            }

            // Enterprises carry a list of addresses, joined here into one multi-line string,
            // whereas organizations supply a single address string.
            this.address = joinAddresses(enterpriseDTO.getAddress());
            // adapt enterprise dto
            this.memberStatus = enterpriseDTO.getContactStatus();
        }
    }

    /**
     * Returns null for any type other than ORGANIZATION and ENTERPRISE, so callers must handle a
     * missing entity. If parsing yields null, the constructor still builds an entity holding only
     * id and type.
     */
    public static OrganizationEntity wrap(long entityId, String entityType, String json) {
        switch (UserCurrentEntityType.fromCode(entityType)) {
            case ORGANIZATION:
                OrganizationDTO organizationDTO = GsonHelper.fromJson(json, OrganizationDTO.class);
                return new OrganizationEntity(entityId, entityType, organizationDTO);
            case ENTERPRISE:
                EnterpriseDTO enterpriseDTO = GsonHelper.fromJson(json, EnterpriseDTO.class);
                return new OrganizationEntity(entityId, entityType, enterpriseDTO);
            default:
                return null;
        }
    }

    /**
     * Null or empty lists give an empty string. Null entries, and entries whose address is null,
     * are skipped. A newline follows each kept address that is not the last list element, so
     * addresses A, null, B give A, a newline, then B.
     */
    private static String joinAddresses(List<AddressDTO> addressDTOs) {
        if (null == addressDTOs || addressDTOs.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < addressDTOs.size(); i++) {
            if (null != addressDTOs.get(i) && null != addressDTOs.get(i).getAddress()) {
                builder.append(addressDTOs.get(i).getAddress());
                if (i < addressDTOs.size() - 1) {
                    builder.append("\n");
                }
            }
        }

        return builder.toString();
    }

    public String getAddress() {
        return address;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Long getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Byte getManagerFlag() {
        return managerFlag;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setManagerFlag(Byte managerFlag) {
        this.managerFlag = managerFlag;
    }

    public void setMemberStatus(Byte memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public OrganizationEntity(long entityId, String entityType, OrganizationDTO organizationDTO) {
        this.entityId = entityId;
        this.entityType = entityType;
        if (null != organizationDTO) {
            this.communityName = organizationDTO.getCommunityName();
            if (null != organizationDTO.getDisplayName()) {
                this.orgName = organizationDTO.getDisplayName();
            } else {
                if (null != organizationDTO.getName()) {
                    this.orgName = organizationDTO.getName();
                } else {
                    this.orgName = "";
                }
            }
            this.address = organizationDTO.getAddress();
            // adapt organization
            this.memberStatus = organizationDTO.getMemberStatus();
            this.groupId = organizationDTO.getGroupId();
            this.managerFlag = organizationDTO.getManagerFlag();
        }
    }
}
