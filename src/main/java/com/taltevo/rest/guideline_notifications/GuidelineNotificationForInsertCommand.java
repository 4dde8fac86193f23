/*
 * Carries the values for creating one guideline notification as a mutable bean; every field starts
 * as null and each setter stores its value without checks.
 */
package com.taltevo.rest.guideline_notifications;

public class GuidelineNotificationForInsertCommand {

    private Long appId;
    private String content;
    private Integer namespaceId;
    private Long organizationId;
    /**
     * Holds a GuidelineNotificationsStatus constant or null; its number comes from the enum's
     * getStatus, so NORMAL gives 2.
     */
    private GuidelineNotificationsStatus status;
    private String title;
    /**
     * Stored as a plain string; nothing here checks its form or ties it to jumpTargetName, so
     * either can be set without the other.
     */
    private String jumpTarget;
    private String jumpTargetName;
    /**
     * The enum declares only ORG_INFO_COMPLETE, so this is either that constant or null.
     */
    private GuidelineNotificationsMsgType msgType;

    public Long getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    public String getJumpTargetName() {
        return jumpTargetName;
    }

    public GuidelineNotificationsMsgType getMsgType() {
        return msgType;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public GuidelineNotificationsStatus getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public void setJumpTargetName(String jumpTargetName) {
        this.jumpTargetName = jumpTargetName;
    }

    public void setMsgType(GuidelineNotificationsMsgType msgType) {
        this.msgType = msgType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setStatus(GuidelineNotificationsStatus status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
