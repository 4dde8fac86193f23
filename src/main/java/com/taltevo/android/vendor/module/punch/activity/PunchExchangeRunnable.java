package com.taltevo.android.vendor.module.punch.activity;

/**
 * Runnable for the exchange-class calendar. The constructor picks its action: the callback form
 * redraws decorators, and the activity form adds both decorator sets.
 */
public final class PunchExchangeRunnable implements Runnable {
    public final int type;

    public final Object target;

    public PunchExchangeRunnable(PunchExchangeClassActivity$2 callback) {
        this.type = 0;
        this.target = callback;
    }

    public PunchExchangeRunnable(PunchExchangeClassActivity punchExchangeClassActivity) {
        this.type = 1;
        this.target = punchExchangeClassActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                ((PunchExchangeClassActivity$2) this.target).activity.calendarView.invalidateDecorators();
                return;
            default:
                PunchExchangeClassActivity punchExchangeClassActivity = (PunchExchangeClassActivity) this.target;
                // Default decorators are added before the exchange ones, so the exchange set is
                // applied on top.
                punchExchangeClassActivity.calendarView.addDecorators(punchExchangeClassActivity.defaultDecorators);
                punchExchangeClassActivity.calendarView.addDecorators(punchExchangeClassActivity.exchangeDecorators);
                return;
        }
    }
}
