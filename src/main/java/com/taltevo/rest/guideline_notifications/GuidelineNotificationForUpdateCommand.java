/*
 * Carries the values for changing one guideline notification, with the same fields as the insert
 * command plus a reason string.
 */
package com.taltevo.rest.guideline_notifications;

public class GuidelineNotificationForUpdateCommand {

    /**
     * Organization and namespace ids are boxed, so an unset one stays null rather than zero and
     * must be checked before unboxing.
     */
    private Long organizationId;
    private Integer namespaceId;
    private String title;
    private String content;
    private Long appId;
    /**
     * Enum-typed, so only INVALID, AUDIT, NORMAL, OVERDUE, CANCEL or null can be stored, giving 0
     * through 4 through getStatus.
     */
    private GuidelineNotificationsStatus status;
    private String jumpTarget;
    private String jumpTargetName;
    /**
     * As on the insert command, limited to ORG_INFO_COMPLETE or null.
     */
    private GuidelineNotificationsMsgType msgType;
    /**
     * Free text with no length or null check here; it appears on the update command only, not on
     * insert.
     */
    private String reason;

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

    public String getReason() {
        return reason;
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

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(GuidelineNotificationsStatus status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
