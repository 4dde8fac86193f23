package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FindRentalSitesCommandResponse {

    private List<?> communityList;
    private List<?> groups;
    private mgmark.M_FindRentalSitesCommandResponse__nextPageAnchor nextPageAnchor;
    private List<?> rentalSites;
    private mgmark.M_FindRentalSitesCommandResponse__rentalTypeList rentalTypeList;
    private List<?> structures;

    public List<?> getCommunityList() {
        return communityList;
    }

    public List<?> getGroups() {
        return groups;
    }

    public mgmark.M_FindRentalSitesCommandResponse__nextPageAnchor getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<?> getRentalSites() {
        return rentalSites;
    }

    public mgmark.M_FindRentalSitesCommandResponse__rentalTypeList getRentalTypeList() {
        return rentalTypeList;
    }

    public List<?> getStructures() {
        return structures;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
