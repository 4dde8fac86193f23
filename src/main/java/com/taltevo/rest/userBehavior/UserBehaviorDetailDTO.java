package com.taltevo.rest.userBehavior;

import com.taltevo.util.StringHelper;

import java.util.Map;

/**
 * One user behavior event. The enums in this package provide fromCode to turn Byte codes into
 * constants, and fromCode returns null for null or for any code it does not define.
 */
public class UserBehaviorDetailDTO {

    private Byte eventType;
    private String title;
    private String eventNo;
    private String eventName;
    private String eventEnName;
    private Byte productFormType;
    /**
     * No enum in this package defines eventMinorType, so its values are not fixed here.
     */
    private Byte eventBigType;
    private Byte eventMinorType;
    private Integer namespaceId;
    /**
     * Ids are boxed, so null means the value was not supplied rather than zero.
     */
    private Long organizationId;
    private Long communityId;
    private Byte pageAccessType;
    private String pageCustomType;
    private String pageId;
    private String pageObjId;
    /**
     * Boxed Byte, so null when the flag was not sent.
     */
    private Byte sourcePageFlag;
    private String additionalIdentifier;
    /**
     * setCustomFields stores the caller's Map reference and getCustomFields returns it, so later
     * changes by the caller show up here.
     */
    private Map<String, String> customFields;
    /**
     * A Long here, while WxAuthCallBackCommand holds appId as a String.
     */
    private Long appId;
    private Long moduleId;

    public Byte getEventType() {
        return eventType;
    }

    public void setEventType(Byte eventType) {
        this.eventType = eventType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEventNo() {
        return eventNo;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventEnName() {
        return eventEnName;
    }

    public void setEventEnName(String eventEnName) {
        this.eventEnName = eventEnName;
    }

    public Byte getProductFormType() {
        return productFormType;
    }

    public void setProductFormType(Byte productFormType) {
        this.productFormType = productFormType;
    }

    public Byte getEventBigType() {
        return eventBigType;
    }

    public void setEventBigType(Byte eventBigType) {
        this.eventBigType = eventBigType;
    }

    public Byte getEventMinorType() {
        return eventMinorType;
    }

    public void setEventMinorType(Byte eventMinorType) {
        this.eventMinorType = eventMinorType;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Byte getPageAccessType() {
        return pageAccessType;
    }

    public void setPageAccessType(Byte pageAccessType) {
        this.pageAccessType = pageAccessType;
    }

    public String getPageCustomType() {
        return pageCustomType;
    }

    public void setPageCustomType(String pageCustomType) {
        this.pageCustomType = pageCustomType;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageObjId() {
        return pageObjId;
    }

    public void setPageObjId(String pageObjId) {
        this.pageObjId = pageObjId;
    }

    public Byte getSourcePageFlag() {
        return sourcePageFlag;
    }

    public void setSourcePageFlag(Byte sourcePageFlag) {
        this.sourcePageFlag = sourcePageFlag;
    }

    public String getAdditionalIdentifier() {
        return additionalIdentifier;
    }

    public void setAdditionalIdentifier(String additionalIdentifier) {
        this.additionalIdentifier = additionalIdentifier;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Map<String, String> customFields) {
        this.customFields = customFields;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
