/*
 * Holds the offset threshold and a single offset listener for a collapsing app bar, and defers the
 * wiring to a runnable posted on the expand icon, which is handed this helper together with the
 * toolbar, icon and app bar layout.
 */
package com.taltevo.android.common.navigationbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.utils.DensityUtils;
import com.google.android.material.appbar.AppBarLayout;

import javax.validation.constraints.NotNull;

import runnables.AppBarLayoutSetupRunnable;

public class AppBarLayoutHelper {

    public OnOffsetChangedListener offsetChangedListener;

    public double offsetThresholdDp;

    public AppBarLayoutHelper(@NotNull Toolbar toolbar, @NotNull View expandIconView, @NotNull AppBarLayout appBarLayout) {
        // The 100 dp threshold is converted to pixels with the icon's context, so its value
        // depends on the device's screen density.
        offsetThresholdDp = DensityUtils.dp2px(expandIconView.getContext(), 100.0F);

        // 等视图布局完成后再进行初始化
        expandIconView.post(new AppBarLayoutSetupRunnable(this, toolbar, expandIconView, appBarLayout));
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        // Only one listener is kept; a second call replaces the first rather than adding to it.
        this.offsetChangedListener = listener;
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, double offset, int percent);
    }
}
