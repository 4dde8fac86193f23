/*
 * Handles two events of the temporary authorization log list. Tapping a row opens the record
 * detail screen for that row. Scrolling to the end loads the next page by copying the view model's
 * next page anchor into the activity's shared command and submitting that command again.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class TempAuthLogsListener implements OnItemClickListener, OnLoadMoreListener {
    public final TempAuthLogsActivity logsActivity;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // getItemOrNull is called for both the check and the cast. It gives null for a position
        // outside the data or for an item that is not a DoorAuthDTO, so such taps do nothing.
        DoorAuthDTO bean = adapter.getItemOrNull(position) instanceof DoorAuthDTO
                ? (DoorAuthDTO) adapter.getItemOrNull(position)
                : null;
        if (null != bean) {
            // The DTO goes to the detail screen as a JSON string, with request code 1, so the
            // activity can match the result when it returns.
            TempAuthRecordDetailActivity.Companion.actionActivityForResult(logsActivity, GsonHelper.toJson(bean), 1);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        // Only request another page while the server still returns an anchor.
        if (null != logsActivity.getViewModel().getNextPageAnchorValue()) {
            // The anchor is written into the shared command before setCommand, so the command the
            // view model receives already points at the next page.
            logsActivity.command.setPageAnchor(logsActivity.getViewModel().getNextPageAnchorValue());
            logsActivity.getViewModel().setCommand(logsActivity.command);
        }
    }

    public TempAuthLogsListener(TempAuthLogsActivity logsActivity, int type) {
        this.logsActivity = logsActivity;
    }
}
