package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Write-only. Paging uses pageOffset and pageSize, both boxed Integers that stay null when unset.
 * They pair with nextPageOffset on ListPunchExceptionRequestMembersResponse.
 */
public class ListPunchExceptionRequestMembersCommand {

    private Long appId;
    private Long departmentId;
    private Long organizationId;
    private Integer pageOffset;
    private Integer pageSize;
    private Byte punchExceptionRequestStatisticsItemType;
    /**
     * queryByDate and queryByMonth both exist, and nothing here stops a caller from setting both
     * or neither.
     */
    private Long queryByDate;
    private String queryByMonth;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPunchExceptionRequestStatisticsItemType(Byte punchExceptionRequestStatisticsItemType) {
        this.punchExceptionRequestStatisticsItemType = punchExceptionRequestStatisticsItemType;
    }

    public void setQueryByDate(Long queryByDate) {
        this.queryByDate = queryByDate;
    }

    public void setQueryByMonth(String queryByMonth) {
        this.queryByMonth = queryByMonth;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
