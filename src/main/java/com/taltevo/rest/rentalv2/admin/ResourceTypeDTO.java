/*
 * Holds one resource type as a mutable bean: id, identify and name strings, icon fields, a
 * namespace, and byte codes for page type, pay mode and status. Setters store values unchanged.
 * toString delegates to StringHelper.toJsonString instead of building the text by hand.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

public class ResourceTypeDTO {
    /**
     * iconUri and iconUrl are separate strings, and nothing here derives one from the other, so
     * each must be filled on its own.
     */
    private String iconUri;
    private String iconUrl;
    private Long id;
    private String identify;
    private String name;
    private Integer namespaceId;
    private Byte pageType;
    private Byte payMode;
    /**
     * status holds a raw byte. ResourceTypeStatus.fromCode maps 2 to NORMAL, 0 to DISABLE and any
     * other value to null.
     */
    private Byte status;

    public ResourceTypeDTO() {
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public String getIdentify() {
        return identify;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Byte getPageType() {
        return pageType;
    }

    public Byte getPayMode() {
        return payMode;
    }
    public Byte getStatus() {
        return status;
    }
    
    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPageType(Byte pageType) {
        this.pageType = pageType;
    }

    public void setPayMode(Byte payMode) {
        this.payMode = payMode;
    }
    public void setStatus(Byte status) {
        this.status = status;
    }
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
