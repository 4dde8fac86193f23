/*
 * Handles button clicks for two dialogs on the key detail screen, told apart by the kind given to
 * the constructor. Kind 0 records that the temporary-authorization tip was seen, both on the
 * activity and through CacheAccessControl, then shows the warning. Any other kind dials the
 * hotline that KeyDetailObserver kind 7 wrote into the view model.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.content.DialogInterface;

import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;

import kotlin.jvm.internal.Intrinsics;

public final class KeyDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MyKeyDetailActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                MyKeyDetailActivity.Companion companion = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is set on the activity and passed to the cache before
                // showTempAuthWarning runs.
                activity.tipShown = true;
                CacheAccessControl.cacheTempAuthTipHaveShow(true);
                activity.showTempAuthWarning();
                return;
            default:

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The hotline is read at click time, so it is the latest value KeyDetailObserver
                // stored.
                DeviceUtils.call(activity, activity.getViewModel().getHotline());
                return;
        }
    }

    public KeyDetailDialogClickListener(MyKeyDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
