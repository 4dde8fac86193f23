package com.taltevo.android.vendor.modual.remind.fragment;

/**
 * Runnable that calls onVisible on the owning fragment.
 */
public final class RemindRunnableWrapper implements Runnable {
    public final BaseRemindListFragment owner;

    public RemindRunnableWrapper(BaseRemindListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.onVisible();
    }
}
