package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;

/**
 * 通讯录列表中的一行，type 决定其样式（部门、成员、字母、标题等）
 */
public class OAContactsMultipleItem {

    /**
     * A new row starts with type 0, select status 0 and label type 0, and shows its divider. Each
     * payload is set separately, and nothing here checks that it fits the type.
     */
    private int type;
    private int selectStatus;
    private int labelType;
    private boolean hideDivide;
    private String letterStr;
    private OrganizationDTO organizationDTO;
    private List<OrganizationDTO> myDepartmentList;
    private ContactInfoDTO contactDTO;
    private LabelDTO labelDTO;
    private OADepartmentTitle departmentTitle;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    /** 标签行：0 显示，1 显示并带 "查看全部"，2 收起 */
    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setHideDivide(boolean hideDivide) {
        this.hideDivide = hideDivide;
    }

    public String getLetterStr() {
        return letterStr;
    }

    public void setLetterStr(String letterStr) {
        this.letterStr = letterStr;
    }

    public OrganizationDTO getOrganizationDTO() {
        return organizationDTO;
    }

    public void setOrganizationDTO(OrganizationDTO organizationDTO) {
        this.organizationDTO = organizationDTO;
    }

    public List<OrganizationDTO> getMyDepartmentList() {
        return myDepartmentList;
    }

    public void setMyDepartmentList(List<OrganizationDTO> myDepartmentList) {
        this.myDepartmentList = myDepartmentList;
    }

    public ContactInfoDTO getContactDTO() {
        return contactDTO;
    }

    public void setContactDTO(ContactInfoDTO contactDTO) {
        this.contactDTO = contactDTO;
    }

    public LabelDTO getLabelDTO() {
        return labelDTO;
    }

    public void setLabelDTO(LabelDTO labelDTO) {
        this.labelDTO = labelDTO;
    }

    public OADepartmentTitle getDepartmentTitle() {
        return departmentTitle;
    }

    public void setDepartmentTitle(OADepartmentTitle departmentTitle) {
        this.departmentTitle = departmentTitle;
    }
}
