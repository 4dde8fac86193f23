package com.taltevo.rest.family;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Returns the stored list itself, which is null on an instance built with new.
 */
public class ListActiveFamilyMebersByCommunityIdAndUidRestResponse extends RestResponseBase {

    private List<GroupMembersAndFamilyInfoDTO> response;

    public List<GroupMembersAndFamilyInfoDTO> getResponse() {
        return response;
    }
}
