package com.taltevo.android.oa.contacts.activity;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.bean.OAContactsJobPositionSelectItem;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.ArrayList;

/**
 * Bottom-bar listener for the department job-position picker; it works directly on the owning
 * activity's selection lists.
 */
class OAContactsJobPositionDepartmentSelectActivity$3 implements OAContactsMultiSelectBottom.OnMoreClickListener {

    public final OAContactsJobPositionDepartmentSelectActivity activity;

    public OAContactsJobPositionDepartmentSelectActivity$3(OAContactsJobPositionDepartmentSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int position) {
        this.activity.selectedItems.remove(position);
        this.activity.updateSelectionState();
    }

    @Override
    public void onMoreClick() {
        ArrayList<OAContactsJobPositionSelectItem> list = new ArrayList<>();
        if (this.activity.isMultiSelect) {
            // In multi-select mode the locked items are put first, so the summary screen shows
            // them ahead of the current picks.
            list.addAll(this.activity.lockedItems);
        }

        list.addAll(this.activity.selectedItems);
        // The summary screen reads its input from this static field, so it must be set before the
        // launch below.
        ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(list);
        OAContactsSelectedActivity.actionActivityForResult(this.activity, this.activity.organizationId, 10001);

    }

    @Override
    public void onSureClick() {
        int size = this.activity.selectedItems.size();
        // The count check runs only on confirm, so the user can go over the limit while picking
        // and is stopped here.
        if (size > this.activity.maxLimitCount) {
            ToastManager.show(this.activity, this.activity.getString(R.string.oa_contacts_choose_up_num_job_positions_format, new Object[]{this.activity.maxLimitCount}));
        } else {
            ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(this.activity.selectedItems);
            this.activity.finishWithResult();

        }
    }
}
