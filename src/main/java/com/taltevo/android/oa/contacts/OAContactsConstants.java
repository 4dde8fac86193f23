/*
 * Shared constants for the OA contacts screens: list item view types, per-item selection states,
 * Intent extra keys and activity request codes.
 */
package com.taltevo.android.oa.contacts;

public interface OAContactsConstants {
    int ITEM_TYPE_CONTACT = 1;  //成员
    int ITEM_TYPE_DEPARTMENT_SELECT = 2;  //部门
    int ITEM_TYPE_CONTACT_SELECT = 3; //可选择的成员
    int ITEM_TYPE_JOB_POSITION_SELECT = 4; //岗位

    /**
     * States 0 to 3 cover every combination of selected and editable; 4 is a separate partial
     * state, so code that checks only "selected" must handle it on its own.
     */
    int ITEM_STATUS_NOT_SELECTED_CAN_EDIT = 0; //未选中 可以编辑
    int ITEM_STATUS_SELECTED_CAN_EDIT = 1; //选中 可以编辑
    int ITEM_STATUS_NOT_SELECTED_NOT_EDIT = 2; //未选中 不可编辑
    int ITEM_STATUS_SELECTED_NOT_EDIT = 3; //选中 不可编辑
    int ITEM_STATUS_HALF_SELEC = 4; //半选中

    /**
     * Extra keys are the literal strings stored in the Intent or Bundle, so the sender and the
     * receiver must use the same constant for a value to arrive.
     */
    String MODE = "mode";
    String REQUEST_CODE = "requestCode";
    String TITLE = "title";
    String MAX_LIMIT_COUNT = "max_limit_count";
    /**
     * The request codes 10001 to 10005 are all different, so a result handler can tell which
     * picker returned.
     */
    int REQUEST_CODE_OA_CONTACTS_SELECTED = 10001;
    int REQUEST_CODE_OA_SEARCH_CONTACT_SELECTED = 10002;
    int REQUEST_CODE_OA_SEARCH_DEPARTMENT_SELECTED = 10003;
    int REQUEST_CODE_OA_SEARCH_JOB_POSITION_SELECTED = 10004;
    int REQUEST_CODE_OA_JOB_POSITION_LIST = 10005; //选择岗位列表

    //OA通讯录选择类型
    String OA_CONTACTS_SELECT_TYPE = "oa_contacts_select_type";
    String OA_CONTACTS_SEARCH_TYPE = "oa_contacts_serch_type"; //搜索类型
    String OA_CONTACTS_STYLE_TYPE_LIST = "oa_contacts_style_type_list"; //样式类型列表
    //部门id
    String DEPARTMENT_ID = "department_id";
    String DEPARTMENT_ID_LIST = "department_id_list";

    String ALLOW_IS_EMPTY = "allow_is_empty";//是否允许提交为空

    String IS_HOME = "is_home";//是否为首页

    String IS_MY_DEPARTMENT = "is_my_department";//是否我的部门

    String IS_SHOW_CALL = "is_show_call";//是否显示打电话

    String CAN_CHOOSE_UN_SIGNUP = "can_choose_un_signup";//是否可以选择未注册人员

    //自定义部门列表
    String CUSTOM_DEPARTMENT_LIST = "custom_department_list";

    /**
     * These are the values for the select-type extra; any other value matches neither mode.
     */
    int OA_CONTACTS_TYPE_SINGLE_SELECT = 1;//单选模式
    int OA_CONTACTS_TYPE_MULTI_SELECT = 2;//多选模式
}
