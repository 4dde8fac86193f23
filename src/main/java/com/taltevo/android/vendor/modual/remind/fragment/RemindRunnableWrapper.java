package com.taltevo.android.vendor.modual.remind.fragment;

/**
 * Runnable that calls onVisible on the outer fragment reached through owner.
 */
public final class RemindRunnableWrapper implements Runnable {
    public final BaseRemindListFragment$13$1 owner;

    public RemindRunnableWrapper(BaseRemindListFragment$13$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.this$1.this$0.onVisible();
    }
}
