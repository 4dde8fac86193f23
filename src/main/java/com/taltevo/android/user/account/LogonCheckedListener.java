/*
 * Keeps two protocol check controls of a LogonFragment in step: type 0 copies a change onto
 * tvProtocol, and any other type copies it onto checkBoxProtocol.
 */
package com.taltevo.android.user.account;

import android.widget.CompoundButton;

public final class LogonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LogonFragment fragment;

    public final int type;

    public LogonCheckedListener(LogonFragment logonFragment, int type) {
        this.type = type;
        this.fragment = logonFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // CompoundButton.setChecked notifies listeners only when the state really changes, so
        // mirroring back and forth stops after one round.
        switch (type) {
            case 0:
                this.fragment.getMViewBinding().tvProtocol.setChecked(checked);
                return;
            default:
                this.fragment.getMViewBinding().checkBoxProtocol.setChecked(checked);
                return;
        }
    }
}
