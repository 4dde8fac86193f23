/*
 * Drives endless scrolling for DraftActivity. Each scroll records the last visible row. When
 * scrolling settles on the adapter's last item and a next-page anchor exists, it asks the post
 * handler for the next page.
 */
package com.taltevo.android.modual.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;

class DraftScrollListener extends RecyclerView.OnScrollListener {

    private final DraftActivity activity;

    public DraftScrollListener(DraftActivity draftActivity) {
        super();
        this.activity = draftActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Example: with 20 items and last visible position 19, 19 + 1 equals 20, so the next page
        // is requested.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && (activity.lastVisiblePosition + 1 == activity.adapter.getItemCount())) {
            if (activity.nextPageAnchor != null) {
                activity.postHandler.listTopicsRequest(activity.forumId, activity.nextPageAnchor);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
    }
}
