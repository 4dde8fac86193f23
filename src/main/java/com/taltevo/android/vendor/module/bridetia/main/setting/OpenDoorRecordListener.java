/*
 * Drives the open-door record list by changing the activity's shared command object and submitting
 * it to the view model again. A dropdown pick sets the auth-type filter and clears the page
 * anchor, so the list restarts from the first page. A load-more gesture sets the anchor to the
 * view model's next-page value.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import com.asksira.dropdownview.DropDownView;
import com.asksira.dropdownview.OnDropDownSelectionListener;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;
import com.taltevo.android.nirvana.base.UiProgress;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class OpenDoorRecordListener implements OnLoadMoreListener, OnDropDownSelectionListener {
    public final OpenDoorRecordActivity activity;

    @Override
    public void onItemSelected(final DropDownView dropDownView, final int n) {
        final OpenDoorRecordActivity activity = this.activity;
        final OpenDoorRecordActivity.Companion companion = OpenDoorRecordActivity.Companion;
        activity.uiProgress.loading();
        // Index 0 clears the filter so all types show, 1 selects FOREVER and 2 selects TEMPERATE.
        // Any other index keeps the previous filter but still reloads from the first page.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    activity.command.setAuthType(DoorAuthType.TEMPERATE.getCode());
                }
            }
            else {
                activity.command.setAuthType(DoorAuthType.FOREVER.getCode());
            }
        }
        else {
            activity.command.setAuthType((Byte)null);
        }
        // A null anchor means the first page. Without this reset, a filter change would keep
        // paging from the old position.
        activity.command.setPageAnchor((Long)null);
        activity.getViewModel().setCommand(activity.command);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        final OpenDoorRecordActivity activity = this.activity;
        final OpenDoorRecordActivity.Companion companion = OpenDoorRecordActivity.Companion;
        // With no next anchor nothing is submitted, so the load-more indicator is not finished
        // here.
        if (activity.getViewModel().getNextPageAnchor() != null) {
            activity.command.setPageAnchor(activity.getViewModel().getNextPageAnchor());
            activity.getViewModel().setCommand(activity.command);
        }
    }

    public OpenDoorRecordListener(OpenDoorRecordActivity activity, int mode) {
        this.activity = activity;
    }
}
