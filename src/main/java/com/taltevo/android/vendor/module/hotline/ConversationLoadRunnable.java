/*
 * Runnable posted against a HotlinesConversationActivity whose behaviour depends on kind. Kind 0
 * refreshes the adapter and options menu and, unless the conversation has ended, shows or hides
 * the input area according to console.inputSupport(). Any other kind only clears the activity's
 * enabled flag.
 */
package com.taltevo.android.vendor.module.hotline;

import android.widget.LinearLayout;

public final class ConversationLoadRunnable implements Runnable {
    // 0: refresh after data load, 1: reset the enabled flag
    public final int kind;
    public final HotlinesConversationActivity activity;

    public ConversationLoadRunnable(HotlinesConversationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                activity.adapter.notifyDataSetChanged();
                activity.invalidateOptionsMenu();
                if (!activity.ended) {
                    LinearLayout linearLayout = activity.inputView;
                    // If no input view exists yet, one is built with showInputView only when input
                    // is supported; otherwise nothing changes.
                    if (linearLayout == null) {
                        if (activity.console.inputSupport()) {
                            activity.showInputView();
                            return;
                        }
                        return;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE; when input is hidden, the soft
                    // keyboard is closed as well.
                    linearLayout.setVisibility(!activity.console.inputSupport() ? 8 : 0);
                    if (!activity.console.inputSupport()) {
                        activity.hideSoftInputFromWindow();
                        return;
                    }
                    return;
                }
                return;
            default:
                activity.enabled = false;
                return;
        }
    }
}
