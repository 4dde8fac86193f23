/*
 * Handles the picker's bottom bar: deleting a chosen entry, opening the chosen-members screen, and
 * confirming. The screens pass their lists through the static ListUtils.selectedStaticList, which
 * is filled before OAContactsSelectedActivity starts and before the picker finishes.
 */
package com.taltevo.android.oa.contacts.activity;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.ArrayList;

class OAContactsSelectActivityClosure2 implements OAContactsMultiSelectBottom.OnMoreClickListener {
    public final OAContactsSelectActivity activity;

    public OAContactsSelectActivityClosure2(OAContactsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int n) {
        // n must be a valid index into selectedItems, because the entry is removed by position,
        // not by value.
        this.activity.selectedItems.remove(n);
        this.activity.refreshSelectStatus();
    }

    @Override
    public void onMoreClick() {
        ArrayList<OAContactsMultipleItem> arrayList = new ArrayList<>();
        if (this.activity.isSelectedMode) {
            // In selected mode the locked items come first, so the chosen-members screen lists
            // them ahead of the new picks.
            arrayList.addAll(this.activity.lockedItems);
        }
        arrayList.addAll(this.activity.selectedItems);
        ListUtils.selectedStaticList = ListUtils.getSelectedListByOAContactsMultipleItem(arrayList);
        OAContactsSelectedActivity.actionActivityForResult(this.activity, this.activity.organizationId, 10001);
    }

    @Override
    public void onSureClick() {
        // Only selectedItems count toward the limit: with maxLimitCount 5, six picks show the
        // toast and keep the screen open, while five go through.
        if (this.activity.selectedItems.size() > this.activity.maxLimitCount) {
            ToastManager.show(this.activity, this.activity.getString(R.string.oa_contacts_choose_up_num_people_format, Integer.valueOf(this.activity.maxLimitCount)));
            return;
        }
        ListUtils.selectedStaticList = ListUtils.getSelectedListByOAContactsMultipleItem(this.activity.selectedItems);
        this.activity.finishWithResult();
    }
}
