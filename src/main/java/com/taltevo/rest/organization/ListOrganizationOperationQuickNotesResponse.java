package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListOrganizationOperationQuickNotesResponse {

    private List<OrganizationOperationQuickNoteDTO> dtos;

    /**
     * Returns the dtos list by reference; callers see null when it was never assigned.
     */
    public List<OrganizationOperationQuickNoteDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
