package com.taltevo.android.oa.contacts.activity;

import android.view.View;

import com.taltevo.android.oa.contacts.bean.OAContactsSearchItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchParameter;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.MildClickListener;

import java.util.List;

/**
 * Opens the search screen seeded with the current picks and the items that cannot be edited.
 */
class OAContactsJobPositionDepartmentSelectActivity$4 extends MildClickListener {

    public final OAContactsJobPositionDepartmentSelectActivity activity;

    public OAContactsJobPositionDepartmentSelectActivity$4(OAContactsJobPositionDepartmentSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View view) {
        List<OAContactsSearchItem> preprocessList = ListUtils.getSearchListByJobPositionSelectItem(this.activity.selectedItems, this.activity.selectType);
        List<OAContactsSearchItem> unEditList = ListUtils.getSearchListByJobPositionSelectItem(this.activity.lockedItems, this.activity.selectType);
        OAContactsSearchParameter parameter = new OAContactsSearchParameter();
        parameter.setOrganizationId(this.activity.organizationId);
        parameter.setAppId(this.activity.appId);
        parameter.setSelectType(this.activity.selectType);
        // Search type 4 is the job-position search; request code 10004 must match the branch that
        // handles the search result.
        parameter.setSearchType(4);
        parameter.setPreprocessList(preprocessList);
        parameter.setUnEditList(unEditList);
        parameter.setMaxSelectNum(this.activity.maxLimitCount);
        parameter.setRequestCode(10004);
        // Multi-select mode lets the search screen confirm with nothing chosen.
        parameter.setAllowIsEmpty(this.activity.isMultiSelect);
        OAContactsSearchActivity.actionActivityForResult(this.activity, parameter);
    }
}
