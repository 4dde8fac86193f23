/*
 * Handles dialog button clicks for locating, picking the action from the mode fixed at
 * construction rather than from the pressed button. Modes 0 and 2 set the locate state to Cancel,
 * and mode 1 asks the fragment to request location permission. Any other mode sets the state to
 * GoOpenGPS and opens the system settings.
 */
package address;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.vendor.modual.address.model.LocateState;
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

/**
 * 监听各种按钮点击事件
 *
 */
public final class LocateDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Read by onClick in place of its int argument, which is ignored.
     */
    public final int mode;

    public final BaseSwitchCommonAddressFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int emmm) {
        switch( mode ) {
            case 0:
                fragment.getViewModel().updateLocateState(LocateState.Cancel);
                break;
            case 1:
                fragment.requestLocatePermission();
                break;
            case 2:
                fragment.getViewModel().updateLocateState(LocateState.Cancel);
                break;
            default:
                // open the location settings, falling back to the general settings screen
                fragment.getViewModel().updateLocateState(LocateState.GoOpenGPS);
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                // NEW_TASK makes the settings screen start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the location settings action, the same intent is
                    // retried with the general settings action. If that also throws, the state is
                    // moved back from GoOpenGPS to Cancel.
                    intent.setAction("android.settings.SETTINGS");
                    try {
                        fragment.startActivity(intent);
                    } catch (Exception e1) {
                        fragment.getViewModel().updateLocateState(LocateState.Cancel);
                    }
                }
                break;
        }
    }

    public LocateDialogClickListener(BaseSwitchCommonAddressFragment baseSwitchCommonAddressFragment,
                                    int emmm) {
        mode = emmm;
        fragment = baseSwitchCommonAddressFragment;
    }
}
