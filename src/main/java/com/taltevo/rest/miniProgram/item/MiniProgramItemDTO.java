/*
 * Serializable view of one mini program item. It holds the item's own id and shortCode, and the
 * app, community, mini program and namespace it belongs to. It also carries the item's name and
 * label, its QR code references, status, delete flag and timestamps. It is the payload of
 * AddMiniProgramItemResponse and the element type of ListMiniProgramItemResponse. Every field is a
 * nullable wrapper, String or Timestamp, and toString gives the JSON form from StringHelper.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.util.StringHelper;

import java.io.Serializable;
import java.sql.Timestamp;

public class MiniProgramItemDTO implements Serializable {
    private Long appId;

    private String appName;

    private Long communityId;

    /**
     * createTime and updateTime are java.sql.Timestamp values that this class never fills itself.
     * Their setters store the caller's instance rather than a copy, so later changes to that
     * object show through the getter.
     */
    private Timestamp createTime;

    private Long id;

    /**
     * itemDelFlag is a separate Byte from status; nothing here keeps the two consistent.
     */
    private Byte itemDelFlag;

    private Long itemId;

    private String itemLabel;

    private Long miniProgramId;

    private String name;

    private Integer namespaceId;

    /**
     * qrCodeUri and qrCodeUrl are independent strings; this class derives neither from the other.
     */
    private String qrCodeUri;

    private String qrCodeUrl;

    private String shortCode;

    /**
     * Raw Byte status. MiniProgramItemStatus.fromCode accepts a Byte of this kind and maps 0, 1
     * and 2 to ACTIVE, DELETE and DISABLE; it returns null for null or any other value.
     */
    private Byte status;

    private Timestamp updateTime;

    public Long getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public Byte getItemDelFlag() {
        return itemDelFlag;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public Long getMiniProgramId() {
        return miniProgramId;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getQrCodeUri() {
        return qrCodeUri;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getShortCode() {
        return shortCode;
    }

    public Byte getStatus() {
        return status;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemDelFlag(Byte itemDelFlag) {
        this.itemDelFlag = itemDelFlag;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public void setMiniProgramId(Long miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setQrCodeUri(String qrCodeUri) {
        this.qrCodeUri = qrCodeUri;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
