package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

/**
 * Read-only pair of family id and name, and both start null.
 */
public class GroupMembersAndFamilyInfoDTO {

    private Long familyId;
    private String familyName;

    public Long getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
