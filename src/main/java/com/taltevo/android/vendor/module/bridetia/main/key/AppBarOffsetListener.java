/*
 * Enables or disables a screen's pull-to-refresh from its app bar's scroll offset, for either the
 * key list screen or the smart-card key screen. Each screen has its own constructor, which fixes
 * kind and stores the screen. onOffsetChanged then casts activity back according to kind and reads
 * that screen's binding. It throws if the binding is not yet assigned, so offsets must arrive only
 * after the screen has set its binding.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMyKeyBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two screens; the kind field chosen by the constructor picks which
 * screen's app bar it reacts to, and activity is cast to match that kind.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * 0 means MyKeyActivity and 1 means MySmartCardKeyActivity; only the two constructors set it,
     * so the default branch is never reached.
     */
    public final int kind;
    /**
     * Held as Object so one field fits both screens; the switch on kind decides which cast is
     * valid.
     */
    public final Object activity;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        boolean z = false;
        switch (kind) {
            case 0:
                MyKeyActivity myKeyActivity = (MyKeyActivity)this.activity;
                MyKeyActivity.Companion companion = MyKeyActivity.Companion;
                Intrinsics.checkNotNullParameter(myKeyActivity, "this$0");
                BridetiaActivityMyKeyBinding bridetiaActivityMyKeyBinding = myKeyActivity.binding;
                if (bridetiaActivityMyKeyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // AppBarLayout reports 0 when fully expanded and negative offsets as it
                    // collapses, so refresh is allowed only at 0. For example, an offset of -40
                    // disables it, so a downward drag on a partly collapsed bar is not taken as a
                    // refresh.
                    if (i >= 0) {
                        z = true;
                    }
                    bridetiaActivityMyKeyBinding.swipeRefreshLayout.setEnabled(z);
                    return;
                }
            case 1:
                MySmartCardKeyActivity mySmartCardKeyActivity = (MySmartCardKeyActivity)this.activity;
                MySmartCardKeyActivity.Companion companion2 = MySmartCardKeyActivity.Companion;
                Intrinsics.checkNotNullParameter(mySmartCardKeyActivity, "this$0");
                BridetiaActivityMyKeyBinding bridetiaActivityMyKeyBinding2 = mySmartCardKeyActivity.binding;
                if (bridetiaActivityMyKeyBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Same rule as the key screen: offset 0 enables refresh and any negative
                    // offset disables it.
                    if (i >= 0) {
                        z = true;
                    }
                    bridetiaActivityMyKeyBinding2.swipeRefreshLayout.setEnabled(z);
                    return;
                }
            default:
                return;
        }
    }

    public AppBarOffsetListener(MyKeyActivity myKeyActivity) {
        this.kind = 0;
        this.activity = myKeyActivity;
    }

    public AppBarOffsetListener(MySmartCardKeyActivity mySmartCardKeyActivity) {
        this.kind = 1;
        this.activity = mySmartCardKeyActivity;
    }
}
