/*
 * Drives reloads of the face sync list. A dropdown choice sets the activity's syncStatus filter
 * and reloads from the first page, and load-more requests the next page with the same filter. Both
 * pass the photoId intent extra, which is 0 when absent, to the view model.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import com.asksira.dropdownview.DropDownView;
import com.asksira.dropdownview.OnDropDownSelectionListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class FaceSyncListener implements OnDropDownSelectionListener, OnLoadMoreListener {

    public final FaceSyncActivity activity;

    public FaceSyncListener(FaceSyncActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(DropDownView view, int position) {
        FaceSyncActivity activity = this.activity;
        activity.uiProgress.loading();
        // Position 0 clears the filter to null, and positions 1 and 2 select status 0 and 1. Any
        // other position leaves the previous syncStatus unchanged.
        switch(position) {
            case 0:
                activity.syncStatus = null;
                break;
            case 1:
                activity.syncStatus = (byte) 0;
                break;
            case 2:
                activity.syncStatus = (byte) 1;
        }

        // A null anchor asks for the first page.
        activity.getSyncViewModel().setCommand(activity.getIntent().getLongExtra("photoId", 0), activity.syncStatus, null);
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        FaceSyncActivity activity = this.activity;
        activity.getSyncViewModel().setCommand(activity.getIntent().getLongExtra("photoId", 0), activity.syncStatus, activity.getSyncViewModel().getNextPageAnchor().getValue());
    }
}
