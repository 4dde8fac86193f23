package com.taltevo.rest.issues;

import com.taltevo.rest.generaltask.GeneralTaskUserDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Mixed accessors: images, files and reminds have getters and setters, while the other fields are
 * write-only.
 */
public class CreateIssueCommand {

    private List<GeneralTaskUserDTO> carbonCopyUsers;
    private List<IssueImageValue> images;
    private List<IssueFileValue> files;
    private List<IssueRemindDTO> reminds;
    private String content;
    /**
     * deadline is a Long, not a date type; IssueDTO uses the same Long for it.
     */
    private Long deadline;
    private Long moduleId;
    private String moduleType;
    private Integer namespaceId;
    private Long organizationId;
    private Long parentId;
    /**
     * processUser is a single user, while carbonCopyUsers and supervisors are lists of the same
     * type.
     */
    private GeneralTaskUserDTO processUser;
    private List<GeneralTaskUserDTO> supervisors;
    /**
     * Tags are plain strings; nothing here checks for duplicates or empty entries.
     */
    private List<String> tags;
    private String title;

    /**
     * Lists are stored by reference; later edits by the caller change the command.
     */
    public void setCarbonCopyUsers(List<GeneralTaskUserDTO> carbonCopyUsers) {
        this.carbonCopyUsers = carbonCopyUsers;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setProcessUser(GeneralTaskUserDTO processUser) {
        this.processUser = processUser;
    }

    public void setSupervisors(List<GeneralTaskUserDTO> supervisors) {
        this.supervisors = supervisors;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IssueImageValue> getImages() {
        return images;
    }

    public void setImages(List<IssueImageValue> images) {
        this.images = images;
    }

    public List<IssueFileValue> getFiles() {
        return files;
    }

    public void setFiles(List<IssueFileValue> files) {
        this.files = files;
    }

    public List<IssueRemindDTO> getReminds() {
        return reminds;
    }

    public void setReminds(List<IssueRemindDTO> reminds) {
        this.reminds = reminds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
