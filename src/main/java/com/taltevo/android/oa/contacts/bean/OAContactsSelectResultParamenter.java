/*
 * Holds the inputs for a screen showing a selection result: the organization, app, request code,
 * title, preselected items, a drink type and a mode. Setters store values as given, and getTitle
 * is the only getter that adjusts its value on the way out.
 */
package com.taltevo.android.oa.contacts.bean;

import com.taltevo.android.modual.workbench.WorkbenchHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class OAContactsSelectResultParamenter {
    /**
     * This is read per instance when the object is constructed, which fixes the organization until
     * setOrganizationId is called.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    private long appId;
    
    private int requestCode;

    /**
     * Starts empty rather than null. getTitle also maps a null stored through setTitle to "", so
     * callers always get a non-null string.
     */
    private String title = ""; //标题

    private List<OAContactsSelected> preprocessList;//需要预处理机构和成员的列表，选中的项置为enable，
    
    /**
     * Defaults to 0 when never set.
     */
    private int drinkType; //任务分组的reqcode为0时，表明是饮用水
    
    
    //add模式 -- 副标题旁没有添加按钮，而是在顶部有叉按钮，点选之后 -- 多选 -- 其他数据  -- 全会走这个模式进行选择
    //set模式 -- 副标题旁有添加按钮，点开之后是多选 --- 其实可以用add模式替换掉的 -- 目前的接口 是获取项目下所有成员的接口。用add模式代替的源数据 是获取app授权的成员、部门、公司的接口
    public static final int ADD_MODE = 0;
    public static final int SET_MODE = 1;


    /**
     * A source-only marker with no list of values, so mode is not checked against ADD_MODE or
     * SET_MODE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }
    
    @Mode
    private int mode = 0;
    
    
    
    /***************************************
     *             GET AND SET
     **************************************/
    public long getAppId() {
        return appId;
    }

    public int getDrinkType() {
        return drinkType;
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

    public String getTitle() {
        return title == null? "" : title;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setDrinkType(int drinkType) {
        this.drinkType = drinkType;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
