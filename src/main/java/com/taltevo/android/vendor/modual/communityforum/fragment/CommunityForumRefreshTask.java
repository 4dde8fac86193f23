/*
 * Runnable that reloads a CommunityForumFragment's data and then sends empty message 0 to the
 * fragment's handler. Both branches run identical steps, so the mode value does not change what
 * happens.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

public final class CommunityForumRefreshTask implements Runnable {
    public final int mode;
    public final CommunityForumFragment fragment;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                CommunityForumFragment fragment = this.fragment;
                fragment.refreshData();
                // The message is sent only after refreshData returns, so the handler sees it once
                // the refresh call has been made.
                fragment.handler.sendEmptyMessage(0);
                return;
            }
            default: {
                CommunityForumFragment fragment = this.fragment;
                fragment.refreshData();
                fragment.handler.sendEmptyMessage(0);
                return;
            }
        }
    }

    public CommunityForumRefreshTask(CommunityForumFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
