package com.taltevo.android.vendor.module.moment.activity;

import com.taltevo.android.vendor.module.moment.adapter.OAAssociatesRecordMsgAdapter;
import com.taltevo.officeauto.rest.enterprisemoment.MomentMessageDTO;

/**
 * The clicks of the message record list: type 0 loads the older messages after the new ones,
 * type 1 opens the moment a message belongs to.
 */
public final class ActivityClickListener implements OAAssociatesRecordMsgAdapter.OnLoadingHistoryListener,
        OAAssociatesRecordMsgAdapter.OnItemClickListener {
    public final OAAssociatesRecordMsgActivity activity;
    public final int type;

    public ActivityClickListener(OAAssociatesRecordMsgActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onLoadingHistory() {
        // The load-more footer is hidden before the older messages are requested.
        activity.adapter.setBootomViewVisiable(false);
        activity.requestMessages((byte) 0);
    }

    @Override
    public void onItemClick(MomentMessageDTO dto) {
        // Messages without a moment id open nothing.
        if (dto.getMomentId() != null) {
            OAAssociatesDetailActivity.actionActivity(activity, dto.getMomentId(), activity.organizationId, false, activity.appId, 0);
        }
    }
}
