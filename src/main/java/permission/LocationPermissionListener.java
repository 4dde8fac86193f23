package permission;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;

/** A refused location permission turns the dynamic's location switch back off. */
public final class LocationPermissionListener implements PermissionUtils.RequestCallBack {

    private final OAAssociatesEditDynamicActivity activity;

    public LocationPermissionListener(OAAssociatesEditDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestDenied() {
        activity.locationSwitch.setChecked(false);
    }
}
