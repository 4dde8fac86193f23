package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only: familyId and inviterId are filled reflectively or stay null.
 */
public class FamilyDetailActionData {

    private Long familyId;
    private Long inviterId;

    public Long getFamilyId() {
        return familyId;
    }

    public Long getInviterId() {
        return inviterId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
