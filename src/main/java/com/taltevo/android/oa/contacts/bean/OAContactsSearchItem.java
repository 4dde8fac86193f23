package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.JobPositionDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.Objects;

/**
 * 通讯录搜索结果项：itemType 1 分组标题，2 部门，3 员工，4 岗位（所在部门与职务）
 */
public class OAContactsSearchItem {

    public static final int SELECT_STATUS_NOT_SELECTED = 0;
    public static final int SELECT_STATUS_SELECTED = 1;

    private int itemType;
    private int selectType;
    /**
     * Every search item starts unselected.
     */
    private int selectStatus = SELECT_STATUS_NOT_SELECTED;
    private boolean hideDivide;
    private String content;
    private ContactInfoDTO contactDTO;
    private OrganizationDTO organizationDTO;
    private JobPositionDTO jobPositionDTO;

    public OAContactsSearchItem(String title) {
        this.itemType = 1;
        this.content = title;
    }

    public OAContactsSearchItem(OrganizationDTO organizationDTO) {
        this.itemType = 2;
        this.organizationDTO = organizationDTO;
        // The department must be non-null here because its name is read at once.
        this.content = organizationDTO.getName();
    }

    public OAContactsSearchItem(ContactInfoDTO contactDTO) {
        this.itemType = 3;
        this.contactDTO = contactDTO;
        // The contact must be non-null here because its name is read at once.
        this.content = contactDTO.getName();
    }

    public OAContactsSearchItem(OrganizationDTO organizationDTO, JobPositionDTO jobPositionDTO) {
        this.itemType = 4;
        this.organizationDTO = organizationDTO;
        this.jobPositionDTO = jobPositionDTO;
        // A position row shows its department's name, or the position's name when there is no
        // department. At least one of the two must be non-null.
        this.content = organizationDTO != null ? organizationDTO.getName() : jobPositionDTO.getName();
    }

    public int getItemType() {
        return itemType;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public void setHideDivide(boolean hideDivide) {
        this.hideDivide = hideDivide;
    }

    public String getContent() {
        return content;
    }

    public ContactInfoDTO getContactDTO() {
        return contactDTO;
    }

    public ContactInfoDTO getContactInfoDTO() {
        return contactDTO;
    }

    public OrganizationDTO getOrganizationDTO() {
        return organizationDTO;
    }

    public JobPositionDTO getJobPositionDTO() {
        return jobPositionDTO;
    }

    /** The same contact, department or job position, whatever its select status. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OAContactsSearchItem)) return false;
        OAContactsSearchItem that = (OAContactsSearchItem) o;
        // Item type is part of identity, so a department and a position that share an id never
        // match.
        return itemType == that.itemType && Objects.equals(key(), that.key());
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemType, key());
    }

    /**
     * The contact's detail id wins, then the position id, then the department id, then the text. A
     * position row with a department is therefore keyed by the position; a title row is keyed by
     * its text.
     */
    private Object key() {
        if (contactDTO != null) return contactDTO.getDetailId();
        if (jobPositionDTO != null) return jobPositionDTO.getId();
        if (organizationDTO != null) return organizationDTO.getId();
        return content;
    }
}
