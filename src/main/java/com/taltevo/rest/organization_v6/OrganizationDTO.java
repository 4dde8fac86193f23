package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Recursive tree node whose children are OrganizationDTO too. Because it is Serializable, the
 * ContactInfoDTO and JobPositionDTO it holds must stay Serializable.
 */
public class OrganizationDTO implements Serializable {

    /**
     * May be null at a leaf, so code walking the tree must check before iterating.
     */
    private List<OrganizationDTO> children;
    private List<ContactInfoDTO> contactInfoDTOS;
    private String fullPathName;
    private Long id;
    private List<JobPositionDTO> jobPositionDTOS;
    private String name;
    private Long parentId;
    private String path;
    /**
     * A Byte, as in JobPositionDTO. Null means unset.
     */
    private Byte selectedFlag;

    public List<OrganizationDTO> getChildren() {
        return children;
    }

    public List<ContactInfoDTO> getContactInfoDTOS() {
        return contactInfoDTOS;
    }

    public String getFullPathName() {
        return fullPathName;
    }

    public Long getId() {
        return id;
    }

    public List<JobPositionDTO> getJobPositionDTOS() {
        return jobPositionDTOS;
    }

    public String getName() {
        return name;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getPath() {
        return path;
    }

    public Byte getSelectedFlag() {
        return selectedFlag;
    }

    public void setContactInfoDTOS(List<ContactInfoDTO> contactInfoDTOS) {
        this.contactInfoDTOS = contactInfoDTOS;
    }

    public void setFullPathName(String fullPathName) {
        this.fullPathName = fullPathName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelectedFlag(Byte selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
