/*
 * Holds constants shared by the approval screens: request codes, extra keys, status bytes, the
 * approval module id and server error codes. The last two error codes are static ints without
 * final, so they can be reassigned at runtime.
 */
package com.taltevo.android.oa.approval;

public class ApprovalConstants {
	// 审批系统常量
	public static final byte NOT_APPROVAL_COMMIT = 0;
	/**
	 * These two codes are longs, like the category error codes below, and are separate from the
	 * int codes at the end.
	 */
	public static final long NOT_OPEN_THE_APPROVAL = 20001;
    public static final long NOT_WITHIN_SIGHT = 20002;
	public static final String FLOW_CASE_ID = "flowCaseId";
	public static final String FLOW_NODEL_ID = "flowNodelId";
	public static final String DISPLAY_NAME = "displayName";
	public static final String BUTTON_ID = "buttonId";
	public static final String STEP_COUNT = "step_count";
	public static final String EMPLOY_APPLICATION = "EMPLOY_APPLICATION";
	public static final String DISMISS_APPLICATION = "DISMISS_APPLICATION";
	public static final byte HAS_YET_EFFECT_PERSONNEL = 1;
	public static final byte HAS_YET_APPROVAL_PERSONNEL = 2;
	// 审批所在的模块ID
    public static final long APPROVAL_MODULE_ID = 52000;
    public final static long APPROVAL_CATEGORY_UNUSEABLE_ERROR = 10034L; // 该分类暂无法使用
    public final static long APPROVAL_CATEGORY_VACATION_BALANCE_LIMIT_ERROR = 10035L;

	// 审批编辑requestCode
	public static final int OA_APPROVAL_EDIT_ACTIVITIY_REQUEST_CODE = 10001;
	// 审批抄送requestcode
	public static final int OA_APPROVAL_COPY_FORM_REQUEST_CODE = 10002;
	
	// 错误码
	public static int NOT_THE_SUB_FORM = 10001;
	/**
	 * Unlike the constants above, this value is not final.
	 */
	public static int OA_APPROVAL_CURRENT_TASK_HAS_DEAL = 30003; // 您已操作审批

}
