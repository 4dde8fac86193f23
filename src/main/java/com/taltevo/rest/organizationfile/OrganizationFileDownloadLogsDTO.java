/*
 * Describes one download record of a file: its ID, creation time, creator name and the names of
 * the organizations the creator belongs to.
 */
package com.taltevo.rest.organizationfile;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件的下载记录
 */
public class OrganizationFileDownloadLogsDTO {

    /**
     * Stored as a Long, with no time unit fixed by this class.
     */
    private Long createTime;
    private String creatorName;
    /**
     * 所属企业名称
     */
    @ItemType(String.class)
    private List<String> creatorOrganizations;

    private Long id;

    /**
     * Starting with an empty list means a new instance reports no organizations instead of null;
     * the setter can still replace it with null.
     */
    public OrganizationFileDownloadLogsDTO() {
        this.creatorOrganizations = new ArrayList<>();
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object.
     */
    public List<String> getCreatorOrganizations() {
        return creatorOrganizations;
    }

    public Long getId() {
        return id;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorOrganizations(List<String> creatorOrganizations) {
        this.creatorOrganizations = creatorOrganizations;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
