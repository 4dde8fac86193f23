/*
 * Request carrying a category id, a list of device ids, and the organization and community scope
 * for a device category tree sync.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SyncDeviceCategoryTreeCommand {

    private Long categoryId;
    private Long communityId;
    /**
     * The list reference is stored as given, so a null or empty list passes through unchanged and
     * duplicate ids are not removed.
     */
    private List<Long> deviceIds;
    private Long organizationId;

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public List<Long> getDeviceIds() {
        return deviceIds;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setDeviceIds(List<Long> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
