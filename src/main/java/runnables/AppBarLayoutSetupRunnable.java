package runnables;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.taltevo.android.common.navigationbar.AppBarLayoutHelper;

/**
 * Run once the views are laid out: follows the app bar's offset and reports it to the helper's
 * listener as its listeners read it: the fade distance (offsetThresholdDp pixels) and the app bar's
 * vertical offset (0 expanded, negative while scrolled up).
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
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (helper.offsetChangedListener != null) {
                helper.offsetChangedListener.onOffsetChanged(layout, helper.offsetThresholdDp, verticalOffset);
            }
        });
    }
}
