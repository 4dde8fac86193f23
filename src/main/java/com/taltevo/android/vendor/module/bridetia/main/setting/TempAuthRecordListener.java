/*
 * Handles input on the temporary authorization record list. A tapped DoorAuthDTO is serialized to
 * JSON and opens the detail activity for a result with request code 1. A dropdown pick sets the
 * status filter, clears the page anchor and applies the activity's auth type again before
 * submitting the shared command to the view model. A load-more gesture submits the same command
 * with the view model's next-page anchor.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import android.view.View;

import com.asksira.dropdownview.DropDownView;
import com.asksira.dropdownview.OnDropDownSelectionListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthStatus;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class TempAuthRecordListener implements OnLoadMoreListener, OnDropDownSelectionListener, OnItemClickListener {
    public final TempAuthRecordActivity activity;

    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final TempAuthRecordActivity activity = this.activity;
        final TempAuthRecordActivity.Companion companion = TempAuthRecordActivity.Companion;
        Object itemOrNull = baseQuickAdapter.getItemOrNull(n);
        DoorAuthDTO doorAuthDTO;
        if (itemOrNull instanceof DoorAuthDTO) {
            doorAuthDTO = (DoorAuthDTO) itemOrNull;
        } else {
            doorAuthDTO = null;
        }
        // If the item is not a DoorAuthDTO, or the position holds no item, the tap does nothing.
        if (doorAuthDTO != null) {
            // After a successful cancel, the detail screen returns RESULT_OK, as its mode 1
            // observer shows, and that result comes back under request code 1.
            TempAuthRecordDetailActivity.Companion.actionActivityForResult(activity, GsonHelper.toJson((Object)doorAuthDTO), 1);
        }
    }

    @Override
    public void onItemSelected(final DropDownView dropDownView, final int n) {
        final TempAuthRecordActivity activity = this.activity;
        final TempAuthRecordActivity.Companion companion = TempAuthRecordActivity.Companion;
        activity.uiProgress.loading();
        // Index 0 clears the status filter, 1 selects VALID and 2 selects INVALID. Any other index
        // keeps the old status but still restarts paging from the first page.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    activity.command.setStatus(DoorAuthStatus.INVALID.getCode());
                }
            }
            else {
                activity.command.setStatus(DoorAuthStatus.VALID.getCode());
            }
        }
        else {
            activity.command.setStatus((Byte)null);
        }
        activity.command.setPageAnchor((Long)null);
        // If the activity has an auth type, it is applied again so a status change keeps the type
        // filter. When it is null, the command's current auth type is left unchanged.
        final Byte b = activity.authType;
        if (b != null) {
            activity.command.setAuthType(b);
        }
        activity.getViewModel().setCommand(activity.command);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        final TempAuthRecordActivity activity = this.activity;
        final TempAuthRecordActivity.Companion companion = TempAuthRecordActivity.Companion;
        // With no next anchor nothing is submitted, so a load-more gesture on the last page starts
        // no further fetch.
        if (activity.getViewModel().getNextPageAnchor() != null) {
            activity.command.setPageAnchor(activity.getViewModel().getNextPageAnchor());
            activity.getViewModel().setCommand(activity.command);
        }
    }

    public TempAuthRecordListener(TempAuthRecordActivity activity, int mode) {
        this.activity = activity;
    }
}
