package com.taltevo.android.oa.contacts.activity;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectLabel;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-bar actions for multi-select.
 */
class OAContactsLabelSelectActivity$2 implements OAContactsMultiSelectBottom.OnMoreClickListener{

    public final OAContactsLabelSelectActivity activity;

    public OAContactsLabelSelectActivity$2(OAContactsLabelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoreClick() {
        //确认查看已选，同步有哪些选项
        //跳转到选项列表
        List<OAContactsSelectLabel> preSelectedAndSelectedLabels = new ArrayList<>();
        // Preselected labels are included only in multi-select mode, matching finishWithSelection.
        if (activity.multiSelectMode) {
            preSelectedAndSelectedLabels.addAll(activity.preselectedLabels);
        }
        preSelectedAndSelectedLabels.addAll(activity.selectedLabels);
        ListUtils.selectedStaticList = ListUtils.getSelectedListByLabel(preSelectedAndSelectedLabels);

        OAContactsSelectedActivity.actionActivityForResult(activity,
                activity.organizationId, 10001);
    }

    @Override
    public void onDeleteClick(int deleteIndex) {
        //删除已选的操作，先执行状态更改
        activity.selectedLabels.remove(deleteIndex);

        activity.refreshSelectStatus();
    }

    @Override
    public void onSureClick() {
        //点击确认
        //确认时，判断是否超出了最大限制数量
        int selectedCount = activity.selectedLabels.size();
        // The limit is checked only when confirming. Going over it while selecting only changes
        // the subtitle color.
        if (selectedCount > activity.maxLimitCount) {
            ToastManager.show(activity,
                    activity.getString(R.string.oa_contacts_choose_up_num_people_format, activity.maxLimitCount));
            return;
        }

        OAContactsLabelSelectActivity.finishWithSelection(activity);
    }
}
