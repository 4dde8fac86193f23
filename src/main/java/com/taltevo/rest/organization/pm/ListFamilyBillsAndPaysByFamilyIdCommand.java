package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

public class ListFamilyBillsAndPaysByFamilyIdCommand {

    private String billDate;
    private Long communityId;
    private Long familyId;
    /**
     * pageOffset is a Long while pageSize is an Integer; both stay null when unset, so paging
     * defaults must come from whoever reads them.
     */
    private Long pageOffset;
    private Integer pageSize;

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setPageOffset(Long pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
