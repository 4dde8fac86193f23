package com.taltevo.rest.neworganization;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; all instances hold identical state.
 */
public class FetchOrganizationMemberTreeCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
