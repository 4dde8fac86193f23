/*
 * Holds the inputs for a member selection screen: the organization, app, selection type and cap,
 * request code, title, a preselected list, and which of two modes to run in. It is a mutable
 * holder whose setters store values as given, so the preselected list is shared with the caller
 * rather than copied. Unset fields keep their defaults, and mode starts as ADD_MODE.
 */
package com.taltevo.android.oa.contacts.bean;

import com.taltevo.android.modual.workbench.WorkbenchHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 选择人员的参数
 */

public class OAContactsSelectParamenter {
    /**
     * This is evaluated per instance at construction, so the organization is fixed at that moment
     * unless setOrganizationId changes it.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    
    private int selectType = 1;//单选 or 多选

    private long appId;
    
    private int maxSelectNum = Integer.MAX_VALUE;//最大选择人员或者部门数量
    
    private int requestCode; //调用通讯录页面的请求码

    /**
     * Null until set, since no default is given. OAContactsSelectResultParamenter differs here:
     * its getter turns null into "".
     */
    private String title; //标题

    private boolean canChooseUnSignup; //有些单选框只能选择签到成员。如周会助理只能选签到成员

    private List<OAContactsSelected> preprocessList;//需要预处理机构和成员的列表，选中的项置为enable，

    //add模式 -- 副标题旁没有添加按钮，而是在顶部有叉按钮，点选之后 -- 多选 -- 其他数据  -- 全会走这个模式进行选择
    //set模式 -- 副标题旁有添加按钮，点开之后是多选 --- 其实可以用add模式替换掉的 -- 目前的接口 是获取项目下所有成员的接口。用add模式代替的源数据 是获取app授权的成员、部门、公司的接口
    public static final int ADD_MODE = 0;
    public static final int SET_MODE = 1;

    /**
     * Kept only in source and given no list of values, so it marks the field without restricting
     * it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }
    
    /**
     * setMode stores any int, so callers should keep it to ADD_MODE or SET_MODE.
     */
    @Mode
    private int mode = 0;
    
    /***************************************    
     *             GET AND SET
     **************************************/

    public long getAppId() {
        return appId;
    }

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    public int getMode() {
        return mode;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public List<OAContactsSelected> getPreprocessList() {
        return preprocessList;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getSelectType() {
        return selectType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCanChooseUnSignup() {
        return canChooseUnSignup;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setCanChooseUnSignup(boolean canChooseUnSignup) {
        this.canChooseUnSignup = canChooseUnSignup;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPreprocessList(List<OAContactsSelected> preprocessList) {
        this.preprocessList = preprocessList;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
