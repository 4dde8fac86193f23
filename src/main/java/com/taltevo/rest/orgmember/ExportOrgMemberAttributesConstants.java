/*
 * Lists the column labels used when exporting member contact details, each constant holding its
 * header text as its code.
 */
package com.taltevo.rest.orgmember;

public enum ExportOrgMemberAttributesConstants {
    //通讯录详情导出属性值
    CONTACT_NAME("员工姓名"),
    CONTACT_TOKEN("手机号"),
    USER_ID("员工ID"),
    ORGANIZATION_ID("公司ID"),
    ORGANIZATION_NAME("公司名称"),
    DEPARTMENT_ID("部门ID"),
    DEPARTMENT_NAME("部门名称"),
    STATUS("员工状态"),
    DELETE_DESCRIPTION("员工状态");

    private String code;

    ExportOrgMemberAttributesConstants(String code) {
        this.code = code;
    }

    /**
     * Returns the label text, not the constant's name.
     */
    public String getCode() {
        return code;
    }
}
