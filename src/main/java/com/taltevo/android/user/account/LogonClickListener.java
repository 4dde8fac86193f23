/*
 * Forwards a click, together with the clicked view, to the fragment's triggerEasterEgg method.
 */
package com.taltevo.android.user.account;

import android.view.View;

public final class LogonClickListener implements View.OnClickListener {
    public final LogonFragment fragment;

    public final int type;

    public LogonClickListener(LogonFragment logonFragment, int type) {
        this.type = type;
        this.fragment = logonFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the type value has no effect on what a click does.
        switch (type) {
            case 0:
                this.fragment.triggerEasterEgg(view);
                return;
            default:
                this.fragment.triggerEasterEgg(view);
                return;
        }
    }
}
