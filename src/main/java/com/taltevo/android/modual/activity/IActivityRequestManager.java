/*
 * Integer request ids for the activity module's REST calls, used to tell their responses apart.
 */
package com.taltevo.android.modual.activity;

public interface IActivityRequestManager {

    /** 查询话题*/
    int GET_TOPIC_REQUEST_ID = 1001;

    /** 收藏话题*/
    int REST_ID_ADD_USER_FAVORITE = 1002;

    /** 取消收藏话题*/
    int REST_ID_CANCEL_USER_FAVORITE = 1003;

    /** 报名请求 */
    int SIGN_UP_REQUEST_ID = 1004;

    /** 取消报名请求 */
    int ENROLL_CANCEL_REQUEST_ID = 1005;

    /** 活动签到请求 */
    int CHECK_IN_REQUEST_ID = 1006;

    /**获取活动二维码*/
    int GET_QR_CODE_INFO_REQUEST_ID = 1007;

    /**
     * All ids share one space, so a new id must not reuse an existing value, including those
     * declared out of numeric order such as 1014 and 1015.
     */
    int REST_ID_DELETE_TOPIC = 1009;

    /** 根据主题Id或者评论Id获取附件列表*/
    int REST_ID_LIST_ATTACHMENTS = 1011;
    /** 报名生成订单 */
    int REST_CREATE_SIGN_UP_ORDER_REQUEST_ID = 1012;
    /**
     * 报名生成订单接口V2
     */
    int REST_CREATE_SIGN_UP_ORDER_V2_REQUEST_ID = 1013;
    /**
     * 报名生成订单接口V3
     */
    int REST_CREATE_SIGN_UP_ORDER_V3_REQUEST_ID = 1015;
    /**
     * 检查收款方收款情况
     */
    int CHECK_PAYEE_IS_USEFUL_REQUEST_ID = 1014;
}
