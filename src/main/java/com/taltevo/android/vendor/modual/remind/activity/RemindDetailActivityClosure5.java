package com.taltevo.android.vendor.modual.remind.activity;

import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;

class RemindDetailActivityClosure5 extends OnActionPanelItemClickListener {
    public final RemindDetailActivity activity;

    public RemindDetailActivityClosure5(RemindDetailActivity remindDetailActivity) {
        this.activity = remindDetailActivity;
    }

    @Override
    public void onItemClick(ActionPanelDialog.Item item) {
        RemindDetailActivity.deleteRemind(this.activity, null);
    }
}
