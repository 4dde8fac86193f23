/*
 * Opens the contact search screen from the picker and passes along its current state. The picker's
 * selectedItems become the preprocess list and its presetItems the un-editable list, each
 * converted for the picker's selectType. These go together with the organization, app, limit,
 * search type 3 and request code 10002.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

import com.taltevo.android.oa.contacts.bean.OAContactsSearchItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchParameter;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.MildClickListener;

import java.util.List;

class OAContactsSelectActivityClosure3 extends MildClickListener {
    public final OAContactsSelectActivity activity;

    public OAContactsSelectActivityClosure3(OAContactsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View view) {
        List<OAContactsSearchItem> preprocessList = ListUtils.getSearchListByOAContactsMultipleItem(this.activity.selectedItems, this.activity.selectType);
        List<OAContactsSearchItem> unEditList = ListUtils.getSearchListByOAContactsMultipleItem(this.activity.presetItems, this.activity.selectType);
        OAContactsSearchParameter parameter = new OAContactsSearchParameter();
        parameter.setOrganizationId(this.activity.organizationId);
        parameter.setAppId(this.activity.appId);
        parameter.setSelectType(this.activity.selectType);
        parameter.setSearchType(3);
        parameter.setPreprocessList(preprocessList);
        parameter.setUnEditList(unEditList);
        parameter.setMaxSelectNum(this.activity.maxLimitCount);
        parameter.setRequestCode(10002);
        // allowIsEmpty follows isSelectedMode, the same flag that puts locked items first when the
        // chosen-members screen opens.
        parameter.setAllowIsEmpty(this.activity.isSelectedMode);
        OAContactsSearchActivity.actionActivityForResult(this.activity, parameter);
    }
}
