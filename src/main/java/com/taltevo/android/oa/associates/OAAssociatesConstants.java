/*
 * Holds the associates module's shared constants: keys for stored values and intent extras,
 * request codes for screens started for a result, server error codes, tag-scope flags and the
 * footer text shown when a list has no more items.
 */
package com.taltevo.android.oa.associates;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;

public class OAAssociatesConstants {
    public static final String OA_ASSOCIATES = "oa_associates";
    public static final String OA_ASSOCIATES_LOG = "oa_associates_log";
    public static final String OA_ASSOCIATES_SELECTED_TAG_ID = "oa_associates_selected_tag_id";
    public static final String OA_ASSOCIATES_DETAIL_FLAG = "oa_associates_detail_flag";
    public static final String ENTERPRISE_MOMENT_ID = "enterpriseMomentId";
    public static final String MOMENT_DTO = "momentDto";
    public static final String MOMENT_TAG_LIST = "momentTagList";
    public static final String MOMENT_TAG_DTO = "moment_tag_dto";
    public static final String IS_ACTIVITY_FOR_RESULT = "is_activity_for_result";
    public static final String IS_NEW_MSG = "is_new_msg";
    public static final String IS_ADMIN = "is_admin";
    /**
     * The request codes 10001–10003 have the same values as ERROR_NO_MOMENT through
     * ERROR_MOMENT_CONTENT_BLANK below, so a number only has meaning together with where it came
     * from.
     */
    public static final int REQUESE_CODE_EDIT_DYNMAIC = 10001;//编辑动态
    public static final int REQUESE_CODE_OA_ASSOCIATES_TAG_MANAGE = 10002;//标签管理
    public static final int REQUESE_CODE_OA_ASSOCIATES_FILTER = 10003;//筛选条件
    public static final int ERROR_INVALID_PARAMETER = 506;//参数异常
    public static final int ERROR_NO_MOMENT = 10001;//朋友圈内容不存在
    public static final int ERROR_MOMENT_DELETED = 10002;//朋友圈内容被删除
    public static final int ERROR_MOMENT_CONTENT_BLANK = 10003;//朋友圈内容不能为空
    public static final int ERROR_PRIVILEGE = 40001;
    public static final int ERROR_WHEN_DELETE_COMMENT_OF_OTHERS = 40002;// 删除评论者的评论
    public static final byte TAG_ONLY_FLAG_ALL = 0;//不仅仅当前账号
    public static final byte TAG_ONLY_FLAG_ONLY = 1;//仅自己
    /**
     * This is resolved once, when the class is first loaded. ModuleApplication.getContext() must
     * already return a context by then, and the text stays in the language that was active at that
     * moment.
     */
    public static final String LOAD_END_TIP = ModuleApplication.getContext().getString(R.string.recycler_item_draft_footer_text_0);
}
