package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * newMessageFlag is a Byte code with no values defined here. Paging uses the same anchor and size
 * pair as the other list commands.
 */
public class ListMomentMessagesCommand {

    private Byte newMessageFlag;
    private Long organizationId;
    private Long pageAnchor;
    private Integer pageSize;

    public void setNewMessageFlag(Byte newMessageFlag) {
        this.newMessageFlag = newMessageFlag;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
