package com.taltevo.rest.community_map;

import com.taltevo.rest.community.BuildingAttachmentDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only. The lists are returned as held, so a caller adding to getShops() changes this
 * object.
 */
public class CommunityMapBuildingDetailDTO {

    private List<BuildingAttachmentDTO> attachments;
    private String description;
    private Long id;
    private String name;
    /**
     * Organizations and shops each carry their own list of CommunityMapBuildingDTO.
     */
    private List<CommunityMapOrganizationDTO> organizations;
    private List<CommunityMapShopDTO> shops;

    public List<BuildingAttachmentDTO> getAttachments() {
        return attachments;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CommunityMapOrganizationDTO> getOrganizations() {
        return organizations;
    }

    public List<CommunityMapShopDTO> getShops() {
        return shops;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
