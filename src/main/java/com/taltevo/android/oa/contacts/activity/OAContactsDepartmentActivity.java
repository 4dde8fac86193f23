package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.utils.ListUtils;

/**
 * Opens a department found by the search in the pickers: type 1 its contacts
 * (OAContactsSelectActivity, request 10002), type 2 its job positions
 * (OAContactsJobPositionDepartmentSelectActivity, request 10004).
 */
public class OAContactsDepartmentActivity {

    public static void actionActivityForResult(Activity activity, int type, long organizationId, long appId,
                                               boolean multiMode, String title, int selectType, int maxLimitCount,
                                               boolean canChooseUnSignup, boolean allowEmpty, String path,
                                               String departmentName) {
        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        parameter.setOrganizationId(organizationId);
        parameter.setAppId(appId);
        // allowEmpty alone also switches to mode 1, even when multiMode is false.
        parameter.setMode(multiMode || allowEmpty ? 1 : 0);
        // A null or empty title falls back to the department name.
        parameter.setTitle(TextUtils.isEmpty(title) ? departmentName : title);
        parameter.setSelectType(selectType);
        parameter.setMaxSelectNum(maxLimitCount);
        parameter.setCanChooseUnSignup(canChooseUnSignup);
        // The preselection is read from the shared static list, so fill it before calling.
        parameter.setPreprocessList(ListUtils.selectedStaticList);
        // The path lists the department ids from the root down ("/1/5/9"); the last one is this department.
        String[] ids = TextUtils.isEmpty(path) ? new String[0] : path.split("/");
        // "/1/5/9" splits to "", "1", "5", "9" and gives 9. "/" or an empty path gives the
        // organization id. A last segment that is not a number throws NumberFormatException.
        parameter.setDepartmentId(ids.length > 0 ? Long.parseLong(ids[ids.length - 1]) : organizationId);
        // Any type other than 2 opens the contact picker.
        if (type == 2) {
            parameter.setRequestCode(10004);
            OAContactsJobPositionDepartmentSelectActivity.actionActivityForResult(activity, parameter);
        } else {
            parameter.setRequestCode(10002);
            OAContactsSelectActivity.actionActivityForResult(activity, parameter);
        }
    }
}
