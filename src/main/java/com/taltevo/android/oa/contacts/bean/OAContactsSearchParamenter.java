/*
 * Holds the inputs for a contacts search screen: the organization, app, admin flag, single or
 * multiple selection, a selection cap, the request code, and lists of items to preselect or lock.
 * It is a plain mutable holder. Each setter stores its value as given and each getter returns it
 * unchanged, so lists are shared with the caller by reference rather than copied. Fields that are
 * never set keep their defaults.
 */
package com.taltevo.android.oa.contacts.bean;

import com.taltevo.android.modual.workbench.WorkbenchHelper;

import java.util.List;

/**
 * 通讯录的一些输入参数
 */

public class OAContactsSearchParamenter {
    /**
     * This is read once per instance when the object is built. It keeps the organization current
     * at that moment until setOrganizationId overrides it.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Null until set, so getPreprocessList can return null.
     */
    private List<OAContactsSearchItem> preprocessList;//需要预处理机构和成员的列表，选中的项置为enable，
                                                    // 再次勾选时提示“***将不在收到新事件通知”
    private List<OAContactsSearchItem> unEditList;//不能编辑的项
    private int selectType = 1;//单选 or 多选
    
    private long appId;
    
    /**
     * A primitive byte, so it reads 0 when never set, while OAContactAdminEvent's flag can be
     * null.
     */
    private byte isAdmin;
    
    private int searchType =  1; //搜索类型
    
    /**
     * Integer.MAX_VALUE leaves the count effectively uncapped unless a caller lowers it.
     */
    private int maxSelectNum = Integer.MAX_VALUE;//最大选择人员或者部门数量
    
    private int requestCode; //调用通讯录页面的请求码
    
    private boolean canChooseUnSignup; //有些单选框只能选择签到成员。如周会助理只能选签到成员
    /**
     * Defaults to false, so unless set the flag reports that confirming with nothing chosen is not
     * allowed.
     */
    private boolean allowIsEmpty;//是否允许不选任何内容直接点击确定
    
    /***************************************    
     *             GET AND SET
     **************************************/

    public long getAppId() {
        return appId;
    }

    public byte getIsAdmin() {
        return isAdmin;
    }

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public List<OAContactsSearchItem> getPreprocessList() {
        return preprocessList;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getSearchType() {
        return searchType;
    }

    public int getSelectType() {
        return selectType;
    }

    public List<OAContactsSearchItem> getUnEditList() {
        return unEditList;
    }

    public boolean isAllowIsEmpty() {
        return allowIsEmpty;
    }

    public boolean isCanChooseUnSignup() {
        return canChooseUnSignup;
    }

    public void setAllowIsEmpty(boolean allowIsEmpty) {
        this.allowIsEmpty = allowIsEmpty;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setCanChooseUnSignup(boolean canChooseUnSignup) {
        this.canChooseUnSignup = canChooseUnSignup;
    }

    public void setIsAdmin(byte isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPreprocessList(List<OAContactsSearchItem> preprocessList) {
        this.preprocessList = preprocessList;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setUnEditList(List<OAContactsSearchItem> unEditList) {
        this.unEditList = unEditList;
    }

}
