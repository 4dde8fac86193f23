package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.SiteStructureDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.CommunityDTO;
import com.taltevo.customsp.rest.rentalv2.admin.SiteGroupDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only view: every list and the anchor have getters but no setters, and any of them may be
 * null.
 */
public class FindRentalSitesCommandResponse {

    private List<CommunityDTO> communityList;
    private List<SiteGroupDTO> groups;
    /**
     * nextPageAnchor is a boxed Long and cannot be unboxed safely without a null check.
     */
    private Long nextPageAnchor;
    private List<Integer> peopleSpecList;
    private List<RentalSiteDTO> rentalSites;
    /**
     * rentalTypeList holds raw Byte codes, not an enum type.
     */
    private List<Byte> rentalTypeList;
    private List<SiteStructureDTO> structures;

    public List<CommunityDTO> getCommunityList() {
        return communityList;
    }

    public List<SiteGroupDTO> getGroups() {
        return groups;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<Integer> getPeopleSpecList() {
        return peopleSpecList;
    }

    public List<RentalSiteDTO> getRentalSites() {
        return rentalSites;
    }

    public List<Byte> getRentalTypeList() {
        return rentalTypeList;
    }

    public List<SiteStructureDTO> getStructures() {
        return structures;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
