package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.neworganization.OrganizationMemberDetailDTO;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.DepartmentJobPositionDTO;
import com.taltevo.rest.organization_v6.JobLevelDTO;
import com.taltevo.rest.organization_v6.JobPositionDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.Objects;

/**
 * 通讯录已选项：type 1 部门，2 标签，3 成员，4 职级，5 职务
 */
public class OAContactsSelected {

    private int type;
    private int selectStatus;
    private long createTimes;
    private OrganizationDTO organizationDTO;
    private ContactInfoDTO detailDTO;
    private OAContactsSelectJobLevel jobLevel;
    private OAContactsSelectLabel label;
    private JobPositionDTO jobPositionDTO;

    public OAContactsSelected() {
    }

    public OAContactsSelected(OrganizationDTO organizationDTO) {
        this.type = 1;
        this.organizationDTO = organizationDTO;
    }

    public OAContactsSelected(OAContactsSelectLabel label) {
        this.type = 2;
        this.label = label;
    }

    public OAContactsSelected(ContactInfoDTO detailDTO) {
        this.type = 3;
        this.detailDTO = detailDTO;
    }

    public OAContactsSelected(OrganizationMemberDetailDTO memberDetail) {
        this.type = 3;
        ContactInfoDTO contact = new ContactInfoDTO();
        contact.setDetailId(memberDetail.getDetailId());
        contact.setTargetId(memberDetail.getTargetId());
        contact.setName(memberDetail.getContactName());
        contact.setAvatar(memberDetail.getAvatar());
        this.detailDTO = contact;
    }

    public OAContactsSelected(OAContactsSelectJobLevel jobLevel) {
        this.type = 4;
        this.jobLevel = jobLevel;
    }

    public OAContactsSelected(JobPositionDTO jobPositionDTO) {
        this.type = 5;
        this.jobPositionDTO = jobPositionDTO;
    }

    public int getType() {
        return type;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public long getCreateTimes() {
        return createTimes;
    }

    public void setCreateTimes(long createTimes) {
        this.createTimes = createTimes;
    }

    public OrganizationDTO getOrganizationDTO() {
        return organizationDTO;
    }

    public void setOrganizationDTO(OrganizationDTO organizationDTO) {
        this.type = 1;
        this.organizationDTO = organizationDTO;
    }

    public ContactInfoDTO getDetailDTO() {
        return detailDTO;
    }

    public long getTargetId() {
        return detailDTO == null || detailDTO.getTargetId() == null ? 0 : detailDTO.getTargetId();
    }

    public OAContactsSelectJobLevel getJobLevel() {
        return jobLevel;
    }

    public OAContactsSelectLabel getLabel() {
        return label;
    }

    public void setJobLevel(OAContactsSelectJobLevel jobLevel) {
        this.type = 4;
        this.jobLevel = jobLevel;
    }

    public void setLabel(OAContactsSelectLabel label) {
        this.type = 2;
        this.label = label;
    }

    public JobPositionDTO getJobPositionDTO() {
        return jobPositionDTO;
    }

    public void setJobPositionDTO(DepartmentJobPositionDTO departmentJobPosition) {
        this.type = 5;
        JobPositionDTO position = new JobPositionDTO();
        position.setId(departmentJobPosition.getJobPositionId());
        position.setName(departmentJobPosition.getJobPositionName());
        position.setDepartmentId(departmentJobPosition.getDepartmentId());
        this.jobPositionDTO = position;
    }

    /** The same entity of the same type, whatever its select status. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OAContactsSelected)) return false;
        OAContactsSelected that = (OAContactsSelected) o;
        return type == that.type && Objects.equals(key(), that.key());
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, key());
    }

    private Object key() {
        switch (type) {
            case 1:
                return organizationDTO == null ? null : organizationDTO.getId();
            case 2:
                if (label == null) return null;
                LabelDTO labelDTO = label.getLabelDTO();
                return labelDTO != null ? labelDTO.getId() : label.getGroupDTO();
            case 3:
                return detailDTO == null ? null : detailDTO.getDetailId();
            case 4:
                if (jobLevel == null) return null;
                JobLevelDTO level = jobLevel.getJobLevelDTO();
                return level != null ? Objects.hash(level.getJobLevelGroupId(), level.getLevel()) : jobLevel.getGroupDTO();
            case 5:
                return jobPositionDTO == null ? null : jobPositionDTO.getId();
            default:
                return null;
        }
    }
}
