/*
 * Serves as one LiveData observer for three settings fields on MyKeySettingsActivity, chosen by
 * the type code passed to the constructor. Code 0 takes a Boolean for the shake switch. Code 1
 * takes a String for the device label. Any other code takes a Boolean that, when true, saves the
 * shake setting. onChanged casts without checking, so each code must be attached to LiveData of
 * the matching value type.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import androidx.lifecycle.Observer;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager;

public final class MyKeySettingsObserver implements Observer {

    // 0: shake switch, 1: device name, other: shake config
    public final int type;
    public final MyKeySettingsActivity activity;

    public MyKeySettingsObserver(MyKeySettingsActivity myKeySettingsActivity, int i) {
        this.type = i;
        this.activity = myKeySettingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The cast is followed by unboxing, so a null value throws here.
                Boolean bool = (Boolean) obj;
                activity.binding.switchShake.setChecked(bool.booleanValue());
                return;
            case 1:
                String str = (String) obj;
                // When Utils.isNullString reports the name as missing, the label shows the
                // fallback string resource.
                if (Utils.isNullString(str)) {
                    activity.binding.tvDevice.setText(activity.getString(R.string.bridetia_settings_shake_status));
                    return;
                } else {
                    activity.binding.tvDevice.setText(str);
                    return;
                }
            default:
                Boolean bool2 = (Boolean) obj;
                // A false value saves nothing.
                if (bool2.booleanValue()) {
                    String str2 = activity.macAddress;
                    // Nothing is saved while the activity has no MAC address.
                    if (Utils.isNullString(str2)) {
                        return;
                    } else {
                        // With shake-to-open on, the activity's MAC address is saved, giving
                        // saveShakeConfig(true, mac). With it off, saveShakeConfig(false, "") is
                        // called, which stores the flag with an empty address.
                        if (activity.getViewModel().getShakeOpenDoor()) {
                            boolean shakeOpenDoor = activity.getViewModel().getShakeOpenDoor();
                            SharedPreferenceManager.saveShakeConfig(shakeOpenDoor, activity.macAddress);
                            return;
                        } else {
                            SharedPreferenceManager.saveShakeConfig(activity.getViewModel().getShakeOpenDoor(), "");
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
