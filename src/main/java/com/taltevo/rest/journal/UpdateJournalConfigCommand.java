/*
 * Carries a change to a journal configuration: the record id, namespace and app ids, description
 * and poster path, plus the current project and PM ids. All fields are boxed and start null, and
 * nothing here validates them.
 */
package com.taltevo.rest.journal;

import com.taltevo.util.StringHelper;

public class UpdateJournalConfigCommand {

    private Integer namespaceId;
    private Long appId;
    /**
     * Unlike GetJournalConfigCommand, this command carries a record id as well as the namespace
     * and app ids.
     */
    private Long id;
    private String description;
    /**
     * Only the path is carried; there is no posterPathUrl field as in JournalConfigDTO, so a URL
     * cannot be sent through this command.
     */
    private String posterPath;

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

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getPosterPath() {
        return posterPath;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
