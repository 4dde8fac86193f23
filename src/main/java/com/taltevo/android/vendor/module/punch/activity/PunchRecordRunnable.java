/*
 * Deferred UI step on a PunchRecordActivity, chosen by the int given to the constructor. Type 0
 * ends the loading state and type 1 attaches or refreshes the month and week calendar decorators.
 * Types 2 and 3 store the remaining height as the expanded or collapsed minimum of the progress
 * view. Type 4 scrolls to the top, and any other value adds a today decorator to both calendars.
 */
package com.taltevo.android.vendor.module.punch.activity;

import com.taltevo.android.oa.punch.decorator.PunchTodayDecorator;

import java.util.Objects;

public final class PunchRecordRunnable implements Runnable {
    public final int type;
    public final PunchRecordActivity activity;

    public PunchRecordRunnable(PunchRecordActivity punchRecordActivity, int i) {
        this.type = i;
        this.activity = punchRecordActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                this.activity.uiProgress.loadingSuccess();
                return;
            case 1:
                PunchRecordActivity punchRecordActivity = this.activity;
                // reloadNeeded works as an already-attached flag: the first run adds the
                // decorators and sets it, later runs only redraw, so the same decorators list is
                // not added twice.
                if (!punchRecordActivity.reloadNeeded) {
                    punchRecordActivity.reloadNeeded = true;
                    punchRecordActivity.monthCalendar.addDecorators(punchRecordActivity.decorators);
                    punchRecordActivity.weekCalendar.addDecorators(punchRecordActivity.decorators);
                    punchRecordActivity.adjustMinHeight(true);
                    return;
                }
                punchRecordActivity.monthCalendar.invalidateDecorators();
                punchRecordActivity.weekCalendar.invalidateDecorators();
                return;
            case 2:
                PunchRecordActivity punchRecordActivity2 = this.activity;
                // The measured height is stored in the field and also applied at once as the
                // progress view's minimum height; case 3 does the same for the collapsed value.
                punchRecordActivity2.expandedMinHeight = punchRecordActivity2.getRemainingHeight();
                punchRecordActivity2.smallProgress.getView().setMinimumHeight(punchRecordActivity2.expandedMinHeight);
                return;
            case 3:
                PunchRecordActivity punchRecordActivity3 = this.activity;
                punchRecordActivity3.collapsedMinHeight = punchRecordActivity3.getRemainingHeight();
                punchRecordActivity3.smallProgress.getView().setMinimumHeight(punchRecordActivity3.collapsedMinHeight);
                return;
            case 4:
                this.activity.scrollView.smoothScrollTo(0, 0);
                return;
            default:
                PunchRecordActivity punchRecordActivity4 = this.activity;
                Objects.requireNonNull(punchRecordActivity4);
                // A single decorator instance is shared by the month and week calendars.
                PunchTodayDecorator punchTodayDecorator = new PunchTodayDecorator();
                punchRecordActivity4.monthCalendar.addDecorators(punchTodayDecorator);
                punchRecordActivity4.weekCalendar.addDecorators(punchTodayDecorator);
                return;
        }
    }
}
