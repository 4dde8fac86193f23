/*
 * Runs one of two deferred actions on a PunchActivity, picked by the int given to the constructor.
 * Type 0 creates the punch and statistics fragments if they are missing. Any other type checks
 * location permission and then either asks for it or switches to tab 0.
 */
package com.taltevo.android.vendor.module.punch.activity;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.punch.fragment.PunchFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsFragment;

import java.util.Objects;

public final class PunchActivityRunnable implements Runnable {
    public final int type;
    public final PunchActivity activity;

    public PunchActivityRunnable(PunchActivity punchActivity, int i) {
        this.type = i;
        this.activity = punchActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                PunchActivity punchActivity = this.activity;
                // Each fragment is created only when its field is null, so running type 0 again
                // keeps the existing instances.
                if (punchActivity.punchFragment == null) {
                    punchActivity.punchFragment = new PunchFragment();
                }
                if (punchActivity.punchStatisticsFragment == null) {
                    punchActivity.punchStatisticsFragment = new PunchStatisticsFragment();
                    return;
                }
                return;
            default:
                PunchActivity punchActivity2 = this.activity;
                Objects.requireNonNull(punchActivity2);
                // Without location permission only the request is made and the tab is left as it
                // is; tab 0 is selected only when the permission is already granted.
                if (!PermissionUtils.hasPermissionForLocation(punchActivity2)) {
                    PermissionUtils.requestPermissions(punchActivity2, PermissionUtils.PERMISSION_LOCATION, new int[]{1}, 1, punchActivity2);
                    return;
                } else {
                    punchActivity2.setCurrentTab(0);
                    return;
                }
        }
    }
}
