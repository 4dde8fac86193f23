/*
 * Shows a floating copy of the comment title bar once the real bar scrolls near the top of the
 * screen, and turns scroll and load-more events into comment list loads.
 */
package com.taltevo.android.oa.workreport.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.DensityUtils;

public final class WorkReportDetailScrollListener implements CommentRecycleViewHolder.OnLoadMoreListener, NestedScrollView.OnScrollChangeListener {

    public final WorkReportDetailActivity activity;

    public WorkReportDetailScrollListener(WorkReportDetailActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int[] locations = new int[2];
        activity.commentTitleBar.getLocationOnScreen(locations);
        int x = locations[0];
        int y = locations[1];
        int statusBarHeight = DensityUtils.getStatusBarHeight(activity.activity);
        int tmp = activity.commentTitleBar.getHeight() + statusBarHeight;
        // The threshold is 10dp plus the bar height plus the status bar height. For example, with
        // a 60px status bar, a 120px bar and 10dp = 30px, the threshold is 210, so a bar top at y
        // = 200 shows the floating bar.
        if (y <= DensityUtils.dp2px(ModuleApplication.getContext(), 10.0F) + tmp) {
            activity.floatingCommentTitleBar.setVisibility(View.VISIBLE);
        } else {
            // The bar is only hidden when it is VISIBLE, so an INVISIBLE bar keeps its state.
            if (activity.floatingCommentTitleBar.getVisibility() == View.VISIBLE) {
                activity.floatingCommentTitleBar.setVisibility(View.GONE);
            }
        }
        // This runs after every scroll change, whichever visibility branch ran.
        activity.onLoadMore();
    }

    @Override
    public void onLoadMore() {
        activity.commentPresent.loadCommentList();
    }
}
