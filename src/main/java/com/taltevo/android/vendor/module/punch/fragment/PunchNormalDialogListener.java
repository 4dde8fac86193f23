/*
 * Click handler for dialogs on the normal punch page; the caller-supplied type picks the action.
 * It rebuilds the status area, shows the refresh row or shows locating, and any other type submits
 * the punch.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.punch.R;

/**
 * 考勤普通模式页面弹框
 */
public final class PunchNormalDialogListener implements DialogInterface.OnClickListener {

    public final PunchNormalFragment fragment;
    public final int type;

    public PunchNormalDialogListener(PunchNormalFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                fragment.createStatusArea();
                break;
            case 1:
                fragment.showRefreshRow();
                break;
            case 2:
                fragment.showLocating();
                break;
            // Type 3 is what the early-leave confirmation in PunchNormalFragmentCallbacks passes,
            // so confirming there sets progress state 1 and submits.
            default:
                fragment.progressView.update(1);
                fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_punching_in));
                fragment.submitPunch();
        }
    }
}
