/*
 * Wraps a list of SyncOrganizationMemberDTO entries; the field starts as null, and the getter
 * returns the same list object the setter received, so changes made through either reference are
 * shared.
 */
package com.taltevo.rest.orgmember;

import com.taltevo.rest.organization.SyncOrganizationMemberDTO;

import java.util.List;

public class TestSyncOrgmembersCommand {
    
    private List<SyncOrganizationMemberDTO> syncOrganizationMemberDTOList;

    public List<SyncOrganizationMemberDTO> getSyncOrganizationMemberDTOList() {
        return syncOrganizationMemberDTOList;
    }

    public void setSyncOrganizationMemberDTOList(
            List<SyncOrganizationMemberDTO> syncOrganizationMemberDTOList) {
        this.syncOrganizationMemberDTOList = syncOrganizationMemberDTOList;
    }
    
}
