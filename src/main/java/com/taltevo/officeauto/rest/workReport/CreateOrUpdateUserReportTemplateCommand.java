package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Plain getters and setters throughout. setReceiverIds stores the caller's list itself rather than
 * a copy, so later changes to that list show here, and a null list stays null.
 */
public class CreateOrUpdateUserReportTemplateCommand {

    private Long id;
    private Long organizationId;
    private Long reportId;
    private String name;
    private List<Long> receiverIds;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Long> getReceiverIds() {
        return receiverIds;
    }

    public void setReceiverIds(List<Long> receiverIds) {
        this.receiverIds = receiverIds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
