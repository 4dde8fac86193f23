/*
 * Holds shared constants for the meeting module: bundle and extra key strings, request codes for
 * screen results and REST calls, numeric result codes and meeting status bytes. There is no logic
 * here. Each value matters only where one side writes it and another compares or looks it up. The
 * int, byte and String fields are compile-time constants, so Java copies their values into the
 * code that uses them, and changing one takes effect only in callers that are recompiled.
 */
package com.taltevo.android.oa.meeting;

public class OAMeetingConstants {

    /**
     * Typed long (500L); the unit is set by the code that uses it.
     */
    public static final long PANEL_JUMP_DURATION = 500L;

    //Rest request number
    public static final int REQUEST_CODE_ADD_CONTACTS = 10000;
    /**
     * 10001 is also the value of CANCEL_MEETING_RESERVATION_REQUEST and
     * GET_CURRENT_CONTACT_REAL_INFO_REQUEST. It therefore identifies a request only inside the
     * handler that issued it.
     */
    public static final int REQUEST_CODE_MANAGER_CONTACTS = 10001;


    /** 参数 key **/
    public static final String KEY_ATTACH_LIST = "key_attach_list";
    /**
     * The string value, not the constant name, is what the reading side matches. A constant can be
     * renamed freely, but a changed value no longer finds entries written under the old one.
     */
    public static final String ORGANIZATION_ID = "organizationId";
    public static final String MEETING_ROOM_ID = "meetingRoomId";
    public static final String MEETING_RESERVATION_ID = "meetingReservationId";
    public static final String MEETING_RECORD_ID = "meetingRecordId";
    public static final String CURRETN_SELECTED_DATE = "current_selected_date";
    public static final String MEETING_ATTEND_STATUS_ID = "meeting_attend_status_id";
    public static final String MEETING_ATTEND_STATUS_EDITABLE = "meeting_attend_status_editable";
    public static final String LIST_ATTEND_STATUS_RESPONSE = "list_attend_status_response";
    public static final String LIST_ATTEND_STATUS_ID = "list_attend_status_id";
    public static final String OA_MEETING_INVITATION_LIST = "oa_meeting_invitation_list";
    public static final String OA_MINUTES_EDIT_PARAMETER = "OAMinutesEditParameter";
    public static final String OA_MINUTES_DETAIL_DTO = "oa_minutes_detail_dto";
    public static final String OA_MEETING_EDIT_PARAMETER = "OAMeetingEditParameter";
    public static final String ASK_FOR_LEAVE_REASON = "ask_for_leave_reason";
    public static final String ATTEND_EDIT_STATUS = "attend_edit_status";
    /**
     * Readers must use this exact string, which is spelled independently of the constant's name.
     */
    public static final String OA_MEETING_MAIN_CURRENT_POSITION = "oa_meeting_mian_current_position";
    public static final String END_TIMES = "endTimes";
    public static final String START_TIMES = "startTimes";
    public static final String OA_MEETING_ROOM_PARAMETER = "OAMeetingRoomParameter";
    public static final String IS_EXPECTED_ATTENDANCE = "isExpectedAttendance";
    public static final String OA_MEETING_ATTENDEE_PARAMETER = "OAMeetingAttendeeParameter";
    public static final String OA_MEETING_ROOM_SELECT_PARAMETER = "OAMeetingRoomSelectParameter";
    public static final String OA_MEETING_CONFLICT_NUM = "OAMeeting_conflict_num";
    public static final String OA_MEETING_UN_DELETE = "oa_meeting_un_delete";
    public static final String IS_CREATE_MEETING = "isCreateMeeting";
    public static final String IS_HIDE_ADD_MEETING_BUTTON = "is_hide_add_meeting_button";
    public static final String IS_NOT_NEED_ATTEND_MEETING = "is_not_need_attend_meeting";
    public static final String IS_REQUEST_RESERVATION_DETAIL = "is_request_reservation_detail";
    public static final String KEY_CONTACT_LIST = "keyContactList";
    public static final String KEY_CONTACT_DTO = "keyContactDto";
    public static final String MEMBER_DETAIL = "MEMBER_DETAIL";


    /** 状态码 **/
    //提交返回状态码
    public static final int MEETING_ATTEND_IS_EDIT_SUC = 0;
    /**
     * Results of submitting an attendance change: 0 means edited, 1 means removed but attending,
     * and 3 means removed and not attending. No constant here has the value 2.
     */
    public static final int MEETING_ATTEND_IS_REMOVE_BUT_IS_ATTEND = 1;
    public static final int MEETING_ATTEND_IS_REMOVE_AND_NOT_ATTEND = 3;

    //会议室失效
    public static final int MEETING_ROOM_IS_DELETED = 100000;
    //会议删除
    public static final int MEETING_IS_DELETED = 100002;
    //会议纪要删除失效
    public static final int MINUTES_IS_DELETED = 100003;
    //没有权限删除会议纪要
    public static final int MINUTES_IS_NOT_PERMISSION_DELETED = 100005;
    //没有权限编辑会议纪要
    public static final int MINUTES_IS_NOT_PERMISSION_EDIT = 100006;
    // 其他人正在预订，请稍后
    public static final int DATE_TIME_ALREADY_RESERVATION = 100009;
    //只能编辑自己发起的会议
    public static final int MEETING_IS_NOT_PERMISSION_EDIT = 100007;
    //非工作日
    public static final int MEETING_IS_NOT_WORK = 100008;
    //当前会议已经被取消
    public static final int MEETING_IS_CANCELED = 100010;
    //当前会议已经结束
    public static final int MEETING_IS_OVERED = 100011;
    //无权查看
    public static final int MEETING_IS_PERMISSION_LOOKING = 100012;
    //会议纪要无权查看
    public static final int MINUTES_IS_PERMISSION_LOOKING = 100013;
    //只有纯预定模式才可以进行会议记录的记录
    public static final int ONLY_RESERVATION_FEATURE_MEETING = 100014;
    //当前会议正在进行中(开始前不能新建记录)
    public static final int MEETING_IS_RUNNING = 100015;
    //已有一个创建者为该用户的会议纪要
    public static final int MINUTES_IS_ALREADY_EXIT = 100016;
    //need meeting over to edit the minutes
    public static final int NEED_MEETING_OVER_TO_EDIT_MINUTES = 100017;
    //会议未开始，不能结束
    public static final int MEETING_CAN_NOT_OVER_BY_NOT_START = 100018;
    //未开始或者已结束的会议不可以被取消
    public static final int MEETING_CAN_NOT_CANCEL_BY_IS_OVER = 100019;
    //模版不存在
    public static final int MEETING_TEMPLATE_NOT_EXIST_ERROR = 100020;
    //会议纪要提交后不允许更改参与人状态
    public static final int MINUTES_IS_COMMIT_NOT_EDIT_ATTEND_STATUS = 100021;
    //非管理员和参与人不能进行签到操作
    public static final int NOT_MEETING_MANAGER_AND_NOT_ATTENDEE = 100025;
    //非管理员可以进行参与人操作
    public static final int NOT_MEETING_MANAGER_BUT_IS_ATTENDEE = 100024;
    //不需要参会
    public static final int NOT_NEED_ATTEND_MEETING = 100023;
    //指定人作为会议管理员
    public static final int DESIGNATED_MEETING_MANAGER = 100022;

    //会议室名称已经存在
    public static final int MEETING_ROOM_NAME_ALREADY_EXIT = 100001;
    //模板名称已经存在
    public static final int ERROR_CODE_MEETING_MODEL_NAME_IS_EXIST = 100030;

    /** Rest 结果码 **/
    public static final int CANCEL_MEETING_RESERVATION_REQUEST = 10001;
    /**
     * MEETING_RESERVATION_LOCK_TIME_REQUEST and LIST_MY_MEETING_REQUEST share 10002, and
     * CANCEL_MEETING_RESERVATION_REQUEST and GET_CURRENT_CONTACT_REAL_INFO_REQUEST share 10001. A
     * handler that receives both of a pair cannot tell them apart by this value alone.
     */
    public static final int MEETING_RESERVATION_LOCK_TIME_REQUEST = 10002;
    public static final int LIST_MEETING_ROOM_DETAIL_INFO_REQUEST = 10003;
    public static final int LIST_CONFLICT_MEMBER_REQUEST = 10004;
    public static final int LIST_MY_MEETING_REQUEST = 10002;
    public static final int GET_CURRENT_CONTACT_REAL_INFO_REQUEST = 10001;
    //删除会议纪要
    public static final int DELETE_MEETING_RECORD_REQUEST = 10012;
    //更新会议纪要
    public static final int  UPDATE_MEETING_RECORD_REQUEST = 10011;
    //创建会议纪要
    public static final int CREATE_MEETING_RECORD_REQUEST = 10013;
    /**
     * Continues the meeting-record group after delete (10012), update (10011) and create (10013).
     */
    public static final int MEETING_RECORD_DETAIL_REQUEST = 10014;
    //参会请求
    public static final int ATTEND_MEETING_REQUEST_REQUEST = 10015;
    //获取会议室详情
    public static final int GET_MEETING_ROOM_DETAIL_INFO_REQUEST = 10016;
    //预定情况保存为模版
    public static final int SAVE_CURRENT_MEETING_2_TEMPLATE_REQUEST = 10017;
    //获取会议模板详情
    public static final int GET_MEETING_TEMPLATE_BY_ID_REQUEST = 10018;

    /** OA 会议模块状态码 **/
    //会议模块
    public static final int OA_MEETING_MAIN_ACTIVITY = 0;
    //会议室
    public static final int OA_MEETING_ROOM_ACTIVITY = 1;
    //会议详情
    public static final int OA_MEETING_DETAIL_ACTIVITY = 2;

    /** Rest 请求返回Code **/
    //OA会议详情
    public static final int OA_MEETING_DETAIL_REQUEST = 10010;
    //OA会议模板
    public static final int RQUEST_CODE_OA_MEETING_MODEL_EDIT = 10002;
    //OA创建会议纪要
    public static final int RQUEST_CODE_OA_MINUTES_EDIT = 10005;
    //OA会议模板列表
    public static final int RQUEST_CODE_OA_MEETING_MODEL_LIST = 10004;
    //预定请求
    public static final int REQUEST_CODE_SELECT_MEETING_ROOM = 10009;
    //参与请求
    public static final int REQEUST_CODE_OA_MEETING_LEAVE_REASON = 10006;
    /**
     * The screen-result codes in this group span 10002 and 10004 to 10012. 10010 appears both as
     * REQUEST_CODE_SELECT_CONVENER and as OA_MEETING_DETAIL_REQUEST in the group above.
     */
    public static final int REQUEST_CODEOA_MEETING_ATTEND_STATUS_DETAIL = 10007;
    public static final int REQUEST_CODEOA_MEETING_ATTEND_STATUS_EDIT = 10008;
    //选择会议召集人
    public static final int REQUEST_CODE_SELECT_CONVENER = 10010;
    //请求更新会议于现有会议列表
    public static final int REQUEST_CODE_OA_MEETING_UPDATE_ROOM = 10011;
    //选择模版页面关联
    public static final int REQUEST_CODE_MODEL_SELECT_ROOM = 10012;

    /** OA 会议状态 **/
    public static final byte MEETING_STATUS_EDIT = 00;
    /**
     * The leading zeros make these octal literals; for the digits 0 to 6 the values equal their
     * decimal ones, so the statuses run from 0 to 6.
     */
    public static final byte MEETING_STATUS_STARTING = 01;
    public static final byte MEETING_STATUS_COMING_SOON = 02;
    public static final byte MEETING_STATUS_COMPLETED = 03;
    public static final byte MEETING_STATUS_CANCELED = 04;
    public static final byte MEETING_STATUS_BE_OCCUPIED = 05;
    /**
     * A new status written the same way as 07 would still compile, but 08 or 09 would be rejected
     * because they are not valid octal digits.
     */
    public static final byte MEETING_STATUS_BE_LOCK_UP = 06;

    /**********Bundle key***********/
    //会议室名字
    public final static String MEETING_ROOM_NAME = "meetingRoomName";
    //会议预订详情对象
    public final static String MEETING_RESERVATION_DETAIL_DTO = "MeetingReservationDetailDTO";
    //会议室详情对象
    public final static String MEETING_ROOM_DETAIL_INFO_DTO = "MeetingRoomDetailInfoDTO";

    //会议纪要
    public final static String MEETING_RECORD_DETAIL_INFO_DTO = "MeetingRecordDetailInfoDTO";
    public final static int ADD_MONTH = 2;
    //parent activity name
    public final static String PARENT_ACTIVITY = "parent_activity";
    /**
     * Key under which the list type is passed, read back with this same string.
     */
    public final static String OA_MEETING_LIST_TYPE = "oaMeetingListType";
    //保存为模版
    public final static String MEETING_TEMPLATE_DTO = "meetingTemplateDto";
    //模版ID
    public final static String TEMPLATE_ID = "templateId";

}
