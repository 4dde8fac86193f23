package com.taltevo.android.oa.contacts.bean;

/**
 * 组织列表中部门标题行的文字
 */
public class OADepartmentTitle {

    private String name;
    private String subTitle;

    /**
     * Both strings are stored as given, and either may be null.
     */
    public OADepartmentTitle(String name, String subTitle) {
        this.name = name;
        this.subTitle = subTitle;
    }

    public String getName() {
        return name;
    }
}
