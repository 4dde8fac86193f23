package com.taltevo.android.vendor.modual.workflow;

/**
 * Description : 常量
 */

public final class Constants {

    /**
     * 选择处理人请求码
     */
    public static final int REQUEST_CODE_CHOOSE_PROCESSOR = 1003;

    /**
     * 工作流评价
     */
    public static final int REQUEST_CODE_EVALUATE = 1004;

    /**
     * 审批编辑界面请求码
     */
    public static final int OA_APPROVAL_EDIT_ACTIVITIY_REQUEST_CODE = 10001;
    /**
     * 审批表单复制请求码
     */
    public static final int OA_APPROVAL_COPY_FORM_REQUEST_CODE = 10002;
}
