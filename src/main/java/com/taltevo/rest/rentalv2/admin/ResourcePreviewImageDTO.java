/*
 * Describes two preview background images of a resource, one for the idle state and one for the
 * in-use state. Each image is kept as both a URI and a URL. They sit alongside the owner, source
 * and resource-type identifiers. Every field is nullable and set independently, and toString
 * renders the whole object as JSON through StringHelper.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

/***
 * <ul>
 * <li>ownerId: 资源id</li>
 * <li>ownerType: 资源类型</li>
 * <li>sourceId: 资源源id</li>
 * <li>sourceType: 资源源类型</li>
 * <li>resourceTypeId: 资源类型id</li>
 * <li>resourceType: 资源类型</li>
 * <li>previewIdleImageUrl: 预览没有预定背景图片url</li>
 * <li>previewIdleImageUri: 预览没有预定背景图片uri</li>
 * <li>previewUsingImageUrl: 预览正在预定背景图片url</li>
 * <li>previewUsingImageUri: 预览正在预定背景图片uri</li>
 * </ul>
 *
 */
public class ResourcePreviewImageDTO {
    private Long ownerId;
    private String ownerType;
    /**
     * The URI and URL of one image are separate fields; setting one leaves the other unchanged, so
     * both must be updated together when the image changes.
     */
    private String previewIdleImageUri;
    private String previewIdleImageUrl;
    private String previewUsingImageUri;
    private String previewUsingImageUrl;
    /**
     * The resource type is held both as a name here and as resourceTypeId; the two are not checked
     * against each other.
     */
    private String resourceType;
    private Long resourceTypeId;
    /**
     * sourceId and sourceType form a second identifier pair beside ownerId and ownerType; the
     * class holds both without linking them.
     */
    private Long sourceId;
    private String sourceType;

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getPreviewIdleImageUri() {
        return previewIdleImageUri;
    }

    public String getPreviewIdleImageUrl() {
        return previewIdleImageUrl;
    }

    public String getPreviewUsingImageUri() {
        return previewUsingImageUri;
    }

    public String getPreviewUsingImageUrl() {
        return previewUsingImageUrl;
    }

    public String getResourceType() {
        return resourceType;
    }

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setPreviewIdleImageUri(String previewIdleImageUri) {
        this.previewIdleImageUri = previewIdleImageUri;
    }

    public void setPreviewIdleImageUrl(String previewIdleImageUrl) {
        this.previewIdleImageUrl = previewIdleImageUrl;
    }

    public void setPreviewUsingImageUri(String previewUsingImageUri) {
        this.previewUsingImageUri = previewUsingImageUri;
    }

    public void setPreviewUsingImageUrl(String previewUsingImageUrl) {
        this.previewUsingImageUrl = previewUsingImageUrl;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
