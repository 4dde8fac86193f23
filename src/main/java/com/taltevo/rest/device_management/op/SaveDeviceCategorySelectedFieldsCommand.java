/*
 * Carries one DeviceFieldDTO together with a list of device category ids, scoped by organization
 * and community ids. Accessors store and return values unchanged, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SaveDeviceCategorySelectedFieldsCommand {
    private Long communityId;

    /**
     * Many category ids are paired with one field. The list is kept by reference, not copied.
     */
    private List<Long> deviceCategoryIds;

    /**
     * A single DeviceFieldDTO rather than a list, so each command carries exactly one field.
     */
    private DeviceFieldDTO field;

    private Long organizationId;

    public Long getCommunityId() {
        return communityId;
    }

    public List<Long> getDeviceCategoryIds() {
        return deviceCategoryIds;
    }

    public DeviceFieldDTO getField() {
        return field;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setDeviceCategoryIds(List<Long> deviceCategoryIds) {
        this.deviceCategoryIds = deviceCategoryIds;
    }

    public void setField(DeviceFieldDTO field) {
        this.field = field;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
