/*
 * Click handler for dialogs on the punch-complete page, selected by the caller-supplied type. Type
 * 0 re-shows the status area. Every other type shows the offline info layout, hides the progress
 * layout and shows the refresh button.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.content.DialogInterface;
import android.view.View;

/**
 * 打卡完成页面弹框点击监听
 */
public final class PunchCompleteDialogListener implements DialogInterface.OnClickListener {
    public final PunchCompleteFragment fragment;
    public final int type;

    public PunchCompleteDialogListener(PunchCompleteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                fragment.showStatusArea();
                break;
            case 1:
                fragment.offInfoLayout.setVisibility(View.VISIBLE);
                fragment.progressLayout.setVisibility(View.GONE);
                fragment.refreshButton.setVisibility(View.VISIBLE);
                break;
            // Unknown type values fall back to the same restore as type 1 rather than doing
            // nothing.
            default:
                fragment.offInfoLayout.setVisibility(View.VISIBLE);
                fragment.progressLayout.setVisibility(View.GONE);
                fragment.refreshButton.setVisibility(View.VISIBLE);
        }
    }
}
