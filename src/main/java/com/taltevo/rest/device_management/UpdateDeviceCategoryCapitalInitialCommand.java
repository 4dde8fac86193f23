/*
 * Request carrying a new capital initial string for one device category, scoped by organization
 * and community. All fields are boxed or String, so any may be null, and capitalInitial gets no
 * length or case check here.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

public class UpdateDeviceCategoryCapitalInitialCommand {

    private String capitalInitial;
    private Long categoryId;
    private Long communityId;
    private Long organizationId;

    public String getCapitalInitial() {
        return capitalInitial;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setCapitalInitial(String capitalInitial) {
        this.capitalInitial = capitalInitial;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
