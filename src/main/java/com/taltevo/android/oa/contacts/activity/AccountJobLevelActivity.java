package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;

import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;

import java.util.List;

/**
 * Picks the job levels of a member of the current organization: opens OAContactsJobLevelSelectActivity with the
 * given items preselected; the choice comes back in ListUtils.selectedStaticList.
 */
public class AccountJobLevelActivity {

    private AccountJobLevelActivity() {
    }

    public static void actionActivityForResult(Activity activity, int requestCode, boolean singleSelect, List<Long> ids,
                                               List<Long> excludeIds, List<OAContactsSelected> selectedList,
                                               boolean canChooseUnSignup, boolean allowEmpty) {
        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        parameter.setOrganizationId(WorkbenchHelper.getOrgId());
        // One flag drives both fields: single select gives type 1 and mode 0, multiple gives type
        // 2 and mode 1.
        parameter.setSelectType(singleSelect ? 1 : 2);
        parameter.setMode(singleSelect ? 0 : 1);
        parameter.setCanChooseUnSignup(canChooseUnSignup);
        // The given items are shown preselected. The picker always works in the current
        // organization and answers under requestCode.
        parameter.setPreprocessList(selectedList);
        parameter.setRequestCode(requestCode);
        OAContactsJobLevelSelectActivity.actionActivityForResult(activity, parameter);
    }
}
