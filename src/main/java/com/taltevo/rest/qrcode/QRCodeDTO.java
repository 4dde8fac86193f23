package com.taltevo.rest.qrcode;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Plain holder; every field is nullable and set on its own, and no setter checks or changes
 * another field.
 */
public class QRCodeDTO {

    private String actionData;
    private Byte actionType;
    private Timestamp createTime;
    private String description;
    private Timestamp expireTime;
    private String logoUri;
    /**
     * Kept apart from logoUri; setting one never changes the other.
     */
    private String logoUrl;
    private String qrid;
    /**
     * Boxed Byte, so an unset status reads as null rather than 0.
     */
    private Byte status;
    private String url;

    public String getActionData() {
        return actionData;
    }

    public Byte getActionType() {
        return actionType;
    }

    /**
     * Returns the stored Timestamp itself; changing it alters this object's createTime.
     */
    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public Timestamp getExpireTime() {
        return expireTime;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getQrid() {
        return qrid;
    }

    public Byte getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public void setActionType(Byte actionType) {
        this.actionType = actionType;
    }

    /**
     * Stores the given Timestamp by reference, not a copy.
     */
    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpireTime(Timestamp expireTime) {
        this.expireTime = expireTime;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setQrid(String qrid) {
        this.qrid = qrid;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
