package com.taltevo.android.user.account;

import android.widget.CompoundButton;

/**
 * This keeps the two protocol checkboxes in sync. Type 0 mirrors into tvProtocol, and any other
 * type mirrors into checkBoxProtocol.
 */
public final class LogonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LogonFragment fragment;

    public final int type;

    public LogonCheckedListener(LogonFragment logonFragment, int i6) {
        this.type = i6;
        this.fragment = logonFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z5) {
        switch (type) {
            case 0:
                LogonFragment logonFragment = this.fragment;
                LogonFragment.Companion companion = LogonFragment.Companion;
                // Setting an already-equal state fires no further change, so the two listeners do
                // not loop forever.
                logonFragment.getMViewBinding().tvProtocol.setChecked(z5);
                return;
            default:
                LogonFragment logonFragment2 = this.fragment;
                LogonFragment.Companion companion2 = LogonFragment.Companion;
                logonFragment2.getMViewBinding().checkBoxProtocol.setChecked(z5);
                return;
        }
    }
}
