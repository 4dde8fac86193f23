package com.taltevo.android.oa.contacts.activity;

import android.view.View;

import com.taltevo.android.oa.contacts.bean.OAContactsSearchItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchParameter;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.MildClickListener;

import java.util.List;

/**
 * Click handler that opens the contact search screen seeded with the department picker's current
 * state, so results come back under request code 10003.
 */
class OAContactsDepartmentSelectActivityClosure3 extends MildClickListener {
    public final OAContactsDepartmentSelectActivity activity;

    public OAContactsDepartmentSelectActivityClosure3(OAContactsDepartmentSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View view) {
        // Both lists are converted with the picker's select type, so the search screen sees
        // selected and non-editable departments in the same form.
        List<OAContactsSearchItem> searchList = ListUtils.getSearchListByDepartmentSelectItem(this.activity.selectedItems, this.activity.selectType);
        List<OAContactsSearchItem> unEditSearchList = ListUtils.getSearchListByDepartmentSelectItem(this.activity.disabledItems, this.activity.selectType);
        OAContactsSearchParameter parameter = new OAContactsSearchParameter();
        parameter.setOrganizationId(this.activity.organizationId);
        parameter.setAppId(this.activity.appId);
        parameter.setSelectType(this.activity.selectType);
        // Search type 2 is passed with the department picker's state.
        parameter.setSearchType(2);
        parameter.setPreprocessList(searchList);
        parameter.setUnEditList(unEditSearchList);
        parameter.setMaxSelectNum(this.activity.maxSelectCount);
        parameter.setRequestCode(10003);
        parameter.setAllowIsEmpty(this.activity.multiMode);
        OAContactsSearchActivity.actionActivityForResult(this.activity, parameter);
    }
}
