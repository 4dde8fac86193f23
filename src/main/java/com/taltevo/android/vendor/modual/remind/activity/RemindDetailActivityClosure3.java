package com.taltevo.android.vendor.modual.remind.activity;

import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.rest.remind.constants.FixRemindType;

class RemindDetailActivityClosure3 extends OnActionPanelItemClickListener {
    public final RemindDetailActivity activity;
    public final boolean deleteAllVisibale;

    public RemindDetailActivityClosure3(RemindDetailActivity remindDetailActivity, boolean showDeleteAll) {
        this.activity = remindDetailActivity;
        this.deleteAllVisibale = showDeleteAll;
    }

    @Override
    public void onItemClick(ActionPanelDialog.Item item) {
        // Item ids 1 and 2 are the only ones handled; any other id is ignored and deletes nothing.
        long id = item.getId();
        if (id == 1L) {
            RemindDetailActivity.deleteRemind(this.activity, FixRemindType.ONLY_TODAY.getCode());
        } else if (id == 2L) {
            // The flag chosen at construction decides whether the second item removes ALL
            // occurrences or only the FEATURE ones.
            RemindDetailActivity.deleteRemind(this.activity, (this.deleteAllVisibale ? FixRemindType.ALL : FixRemindType.FEATURE).getCode());
        }
    }
}
