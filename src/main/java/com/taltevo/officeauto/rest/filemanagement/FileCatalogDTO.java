package com.taltevo.officeauto.rest.filemanagement;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * createTime is a java.sql.Timestamp, which is mutable. The getter and setter hand over the same
 * instance, so changing it outside also changes this object.
 */
public class FileCatalogDTO {

    private Timestamp createTime;
    /**
     * A Byte code with no values defined here, and null is allowed.
     */
    private Byte downloadPermission;
    private String iconUrl;
    private Long id;
    private String name;

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Byte getDownloadPermission() {
        return downloadPermission;
    }

    public void setDownloadPermission(Byte downloadPermission) {
        this.downloadPermission = downloadPermission;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
