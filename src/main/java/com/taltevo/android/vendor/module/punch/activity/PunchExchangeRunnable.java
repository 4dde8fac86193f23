/*
 * Both constructors store the exchange-class activity as an untyped target and encode the chosen
 * action as an int, which run() switches on; the single-argument constructor always picks the
 * adding path.
 */
package com.taltevo.android.vendor.module.punch.activity;

/**
 * Runnable for the exchange-class calendar. The constructor picks its action: with redrawOnly it
 * redraws the decorators, otherwise it adds both decorator sets.
 */
public final class PunchExchangeRunnable implements Runnable {
    public final int type;

    public final Object target;

    public PunchExchangeRunnable(PunchExchangeClassActivity activity, boolean redrawOnly) {
        this.type = redrawOnly ? 0 : 1;
        this.target = activity;
    }

    public PunchExchangeRunnable(PunchExchangeClassActivity punchExchangeClassActivity) {
        this.type = 1;
        this.target = punchExchangeClassActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                ((PunchExchangeClassActivity) this.target).widget.invalidateDecorators();
                return;
            // Every type other than 0 lands here, and the cast relies on target being the
            // exchange-class activity, which both constructors ensure; the default set is added
            // before the reserved-days set.
            default:
                PunchExchangeClassActivity punchExchangeClassActivity = (PunchExchangeClassActivity) this.target;
                punchExchangeClassActivity.widget.addDecorators(punchExchangeClassActivity.defualtDecorators);
                punchExchangeClassActivity.widget.addDecorators(punchExchangeClassActivity.mReservedDaysDecorators);
                return;
        }
    }
}
