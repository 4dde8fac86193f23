/*
 * Runs one of two deferred jobs on a PunchNormalFragment, chosen by the mode fixed at
 * construction. One job asks for the day status with argument 1, and the other sizes the scroll
 * view to the root view's height and then places the progress area vertically.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.widget.RelativeLayout;

import com.taltevo.android.utils.DensityUtils;

public final class PunchNormalLayoutRunnable implements Runnable {
    // 0: refresh the punch status, otherwise: lay out the progress area
    public final int mode;
    public final PunchNormalFragment fragment;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The status request is skipped while the fragment has no punch container.
                if (fragment.punchContainerLayout != null) {
                    fragment.requestDayStatusById(1);
                }
            }
            break;
            default: {
                // 底部元素占位，按钮定位到指定位置
                int height = fragment.rootView.getHeight();
                fragment.punchScrollView.setLayoutHeight(height);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.progressContent.getLayoutParams();
                // Example: a 1800 px root at density 3 gives 200dp = 600 px and 300dp = 900 px.
                // centerOffset is then 1200, so topMargin is (1200 - 900) * 0.5 = 150. A 1200 px
                // root would give -150, which Math.max clamps to 0.
                int centerOffset = height - DensityUtils.dp2px(fragment.rootView.getContext(), 200.0F);
                layoutParams.topMargin = Math.max((int) ((centerOffset - DensityUtils.dp2px(fragment.rootView.getContext(), 300.0F)) * 0.5), 0);
                fragment.progressContent.setLayoutParams(layoutParams);
            }
            break;
        }
    }

    public PunchNormalLayoutRunnable(PunchNormalFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
