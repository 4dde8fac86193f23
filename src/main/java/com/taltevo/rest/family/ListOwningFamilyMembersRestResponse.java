package com.taltevo.rest.family;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * getResponse hands out the stored list, not a copy.
 */
public class ListOwningFamilyMembersRestResponse extends RestResponseBase {

    private List<FamilyMemberDTO> response;

    public List<FamilyMemberDTO> getResponse() {
        return response;
    }
}
