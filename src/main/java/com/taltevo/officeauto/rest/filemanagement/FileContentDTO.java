package com.taltevo.officeauto.rest.filemanagement;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * A file entry with catalogId, parentId and size. Its createTime Timestamp is shared through the
 * getter and setter, not copied, so outside changes alter this object.
 */
public class FileContentDTO {

    private Long catalogId;
    /**
     * Kept apart from name, and nothing here keeps the two consistent.
     */
    private String contentSuffix;
    /**
     * A plain String. FileContentType.fromCode accepts only "file" and "folder" exactly, and
     * returns null for anything else.
     */
    private String contentType;
    private String contentUri;
    private String contentUrl;
    private Timestamp createTime;
    private String iconUrl;
    private Long id;
    private String name;
    private Long parentId;
    /**
     * An Integer, so sizes above 2,147,483,647 cannot be held.
     */
    private Integer size;

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public String getContentSuffix() {
        return contentSuffix;
    }

    public void setContentSuffix(String contentSuffix) {
        this.contentSuffix = contentSuffix;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentUri() {
        return contentUri;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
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

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
