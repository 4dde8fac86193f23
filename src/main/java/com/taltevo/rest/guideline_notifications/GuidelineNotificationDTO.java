/*
 * Bundles the notification items for one organization and namespace in a plain mutable bean with
 * no checks or defaults.
 */
package com.taltevo.rest.guideline_notifications;

import java.util.List;

public class GuidelineNotificationDTO {

    private Long organizationId;
    /**
     * The setter stores the given list reference and the getter returns it, so caller and bean
     * share the same list object.
     */
    private List<GuidelineNotificationItem> notifications;
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public List<GuidelineNotificationItem> getNotifications() {
        return notifications;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setNotifications(List<GuidelineNotificationItem> notifications) {
        this.notifications = notifications;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
