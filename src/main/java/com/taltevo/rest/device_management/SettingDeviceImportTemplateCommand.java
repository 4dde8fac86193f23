/*
 * Request for saving device import template settings within an organization and a community. It
 * holds a list of DeviceImportTemplateSettingDTO entries and a download flag byte, and toString
 * yields JSON through StringHelper.
 */
package com.taltevo.rest.device_management;

import com.taltevo.rest.organization.DeviceImportTemplateSettingDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class SettingDeviceImportTemplateCommand {

    private Long communityId;
    /**
     * A boxed byte with no values defined in this class, so it may be null and its codes are
     * interpreted elsewhere.
     */
    private Byte download;
    private Long organizationId;
    private List<DeviceImportTemplateSettingDTO> settings;

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getDownload() {
        return download;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public List<DeviceImportTemplateSettingDTO> getSettings() {
        return settings;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setDownload(Byte download) {
        this.download = download;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setSettings(List<DeviceImportTemplateSettingDTO> settings) {
        this.settings = settings;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
