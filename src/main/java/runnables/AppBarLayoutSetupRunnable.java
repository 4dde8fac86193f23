package runnables;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.taltevo.android.common.navigationbar.AppBarLayoutHelper;

/**
 * Run once the views are laid out: follows the app bar's offset and reports it to the helper's
 * listener, with the percent going from 0 to 100 over the last offsetThresholdDp pixels before the
 * expanded view is scrolled under the toolbar.
 */
public final class AppBarLayoutSetupRunnable implements Runnable {

    private final AppBarLayoutHelper helper;
    private final Toolbar toolbar;
    private final View expandIconView;
    private final AppBarLayout appBarLayout;

    public AppBarLayoutSetupRunnable(AppBarLayoutHelper helper, Toolbar toolbar, View expandIconView, AppBarLayout appBarLayout) {
        this.helper = helper;
        this.toolbar = toolbar;
        this.expandIconView = expandIconView;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void run() {
        final double range = Math.max(0, expandIconView.getBottom() - toolbar.getHeight());
        final double start = Math.max(0, range - helper.offsetThresholdDp);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            double offset = Math.abs(verticalOffset);
            int percent;
            if (offset <= start) {
                percent = 0;
            } else if (helper.offsetThresholdDp <= 0 || offset >= start + helper.offsetThresholdDp) {
                percent = 100;
            } else {
                percent = (int) ((offset - start) * 100 / helper.offsetThresholdDp);
            }
            if (helper.offsetChangedListener != null) {
                helper.offsetChangedListener.onOffsetChanged(layout, offset, percent);
            }
        });
    }
}
