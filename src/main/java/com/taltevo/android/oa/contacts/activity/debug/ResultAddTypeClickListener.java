/*
 * Handles a choice in the add-type dialog: it builds an OAContactsSelectParameter from the result
 * activity's current state, with the adapter's list as the preprocess list and request code 10001,
 * stores the chosen id as resultType, and starts the picker activity matching that id. Ids 1 to 5
 * each start a different picker; any other id starts nothing but still overwrites resultType.
 */
package com.taltevo.android.oa.contacts.activity.debug;

import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobLevelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsLabelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

import java.util.List;

public final class ResultAddTypeClickListener implements BottomDialog.OnBottomDialogClickListener {

    /**
     * Holds the add-row listener; the result activity is reached through that listener's own
     * activity field.
     */
    public final OAContactsSelectResultActivity.AddRowClickListener activity;

    @Override
    public void onClick(BottomDialogItem bottomDialogItem) {
        List<OAContactsSelected> list = activity.activity.adapter.getList();

        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        parameter.setOrganizationId(activity.activity.organizationId);
        parameter.setAppId(activity.activity.appId);
        parameter.setSelectType(activity.activity.selectType);
        parameter.setPreprocessList(list);
        parameter.setMode(activity.activity.mode);
        // 10001 is the only request code the result activity's onActivityResult merges; a picker
        // started with another code would be ignored there.
        parameter.setRequestCode(10001);
        parameter.setCanChooseUnSignup(false);

        // Set before launching so that onActivityResult in mode 1 knows which type's items to
        // replace.
        activity.activity.resultType = bottomDialogItem.getId();
        switch (bottomDialogItem.getId()) {
            case 1:
                OAContactsDepartmentSelectActivity.actionActivityForResult(activity.activity, parameter);
                break;
            case 2:
                OAContactsLabelSelectActivity.actionActivityForResult(activity.activity, parameter);
                break;
            case 3:
                OAContactsSelectActivity.actionActivityForResult(activity.activity, parameter);
                break;
            case 5:
                OAContactsJobPositionDepartmentSelectActivity.actionActivityForResult(activity.activity, parameter);
                break;
            case 4:
                OAContactsJobLevelSelectActivity.actionActivityForResult(activity.activity, parameter);
                break;
            default:
                break;
        }
    }

    public ResultAddTypeClickListener(OAContactsSelectResultActivity.AddRowClickListener activity) {
        this.activity = activity;
    }
}
