package com.taltevo.android.vendor.modual.communityforum.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a detail screen's list so that the comments (after the post header at position 0)
 * start at the top, once the fragment is still attached.
 */
public final class ScrollToCommentRunnable implements Runnable {
    public final Fragment fragment;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public ScrollToCommentRunnable(Fragment fragment, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        // Returns if the fragment has been detached or if the list holds only the header or
        // nothing, since position 1 would not exist.
        if (!fragment.isAdded() || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() < 2) {
            return;
        }
        // An offset of 0 puts position 1, the first comment, flush with the top of the list.
        layoutManager.scrollToPositionWithOffset(1, 0);
    }
}
