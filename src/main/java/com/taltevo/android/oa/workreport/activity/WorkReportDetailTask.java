/*
 * Runs one UI action chosen by mode: 0 focuses the comment input dialog's edit field, and any
 * other value smooth-scrolls the scroll view back to the top.
 */
package com.taltevo.android.oa.workreport.activity;

public final class WorkReportDetailTask implements Runnable {

    public final WorkReportDetailActivity activity;
    public final int mode;

    public WorkReportDetailTask(WorkReportDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.commentInputDialog.setFocusEdit();
                break;
            case 1:
            default:
                activity.scrollView.smoothScrollTo(0, 0);
                break;
        }
    }
}
