/*
 * Wraps a list of SyncOrganizationMemberDTO entries; the getter returns the stored list itself,
 * which stays null until it is set.
 */
package com.taltevo.rest.orgmember;

import com.taltevo.rest.organization.SyncOrganizationMemberDTO;

import java.util.List;

public class ListOrgmemberLogCommand {

    private List<SyncOrganizationMemberDTO> members;

    public List<SyncOrganizationMemberDTO> getMembers() {
        return members;
    }

    public void setMembers(List<SyncOrganizationMemberDTO> members) {
        this.members = members;
    }

}
