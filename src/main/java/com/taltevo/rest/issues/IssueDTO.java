package com.taltevo.rest.issues;

import com.taltevo.rest.generaltask.GeneralTaskUserDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

/**
 * Read-only: every field has a getter but none a setter, so values are filled reflectively or stay
 * null.
 */
public class IssueDTO {

    private List<GeneralTaskUserDTO> carbonCopyUsers;
    private String content;
    private Long deadline;
    private List<IssueFileValue> files;
    private Long id;
    private List<IssueImageValue> images;
    private Long moduleId;
    private String moduleType;
    /**
     * operationsAllowed is a Set, so each operation name appears at most once.
     */
    private Set<String> operationsAllowed;
    private Long parentId;
    private String parentTitle;
    private GeneralTaskUserDTO processUser;
    private List<IssueRemindDTO> reminds;
    /**
     * status is a Byte; null means unset rather than 0.
     */
    private Byte status;
    /**
     * subTasks holds IssueDTO itself, so the structure is recursive and nests as deep as the data
     * does.
     */
    private List<IssueDTO> subTasks;
    private List<GeneralTaskUserDTO> supervisors;
    private List<String> tags;
    private String title;
    /**
     * updateTime is a java.sql.Timestamp, whereas deadline is a Long.
     */
    private Timestamp updateTime;

    public List<GeneralTaskUserDTO> getCarbonCopyUsers() {
        return carbonCopyUsers;
    }

    public String getContent() {
        return content;
    }

    public Long getDeadline() {
        return deadline;
    }

    public List<IssueFileValue> getFiles() {
        return files;
    }

    public Long getId() {
        return id;
    }

    public List<IssueImageValue> getImages() {
        return images;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public Set<String> getOperationsAllowed() {
        return operationsAllowed;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public GeneralTaskUserDTO getProcessUser() {
        return processUser;
    }

    public List<IssueRemindDTO> getReminds() {
        return reminds;
    }

    public Byte getStatus() {
        return status;
    }

    public List<IssueDTO> getSubTasks() {
        return subTasks;
    }

    public List<GeneralTaskUserDTO> getSupervisors() {
        return supervisors;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
