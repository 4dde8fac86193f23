/*
 * Mutable holder of four boxed ids (namespace, app, current project and current PM), exposed
 * through plain getters and setters. Every field starts null and nothing here validates them, so a
 * consumer must check for missing values.
 */
package com.taltevo.rest.journal;

import com.taltevo.util.StringHelper;

public class GetJournalConfigCommand {
    private Integer namespaceId;
    private Long appId;

    //assign current project and pm
    private Long currentProjectId;
    private Long currentPMId;

    public Long getAppId() {
        return appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public Long getCurrentProjectId() {
        return currentProjectId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public void setCurrentProjectId(Long currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        // Delegates the text form to StringHelper.toJsonString, passing this object itself.
        return StringHelper.toJsonString(this);
    }
}
