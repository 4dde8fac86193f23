package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Has a getter and setter per field. It pages by pageAnchor, a Long, not by the Integer pageOffset
 * used in the status and exception member commands. The matching value is nextPageAnchor on
 * ListPunchMembersResponse.
 */
public class ListPunchMembersCommand {
    private Long organizationId;
    private Long departmentId;
    private Long appId;
    /**
     * queryByDate and queryByMonth are independent, so both may be set or both left null.
     */
    private Long queryByDate;
    private String queryByMonth;
    private Long pageAnchor;
    private Integer pageSize;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getQueryByDate() {
        return queryByDate;
    }

    public void setQueryByDate(Long queryByDate) {
        this.queryByDate = queryByDate;
    }

    public String getQueryByMonth() {
        return queryByMonth;
    }

    public void setQueryByMonth(String queryByMonth) {
        this.queryByMonth = queryByMonth;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }


    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
