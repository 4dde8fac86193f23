/*
 * Reacts to the outcome of an activation request: a true value opens the success screen with the
 * hardware id parsed to an int, the type and the name, then closes the current activity, while a
 * false or null value keeps the user on the screen with a warning tip.
 */
package bridetia.weigen.ui;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveSuccessActivity;

public final class ActivateResultObserver implements Observer {
    public final Bridetia500ActiveActivity activity;
    public final String hardwareId;
    public final byte type;
    public final String name;

    public ActivateResultObserver(Bridetia500ActiveActivity activity, String hardwareId, byte type, String name) {
        this.activity = activity;
        this.hardwareId = hardwareId;
        this.type = type;
        this.name = name;
    }

    @Override
    public final void onChanged(Object value) {
        final Bridetia500ActiveActivity activity = this.activity;
        final String hardwareId = this.hardwareId;
        final byte type = this.type;
        final String name = this.name;
        // A null value counts as failure, so only an explicit true navigates away.
        Boolean result = (Boolean) value;

        if (null != result && result) {
            // hardwareId must be a decimal integer string, otherwise Integer.parseInt throws
            // NumberFormatException before finish is reached.
            Bridetia500ActiveSuccessActivity.Companion.actionActivity(activity, Integer.parseInt(hardwareId), type, name);
            // Finishing after the start call removes the activation screen from the back stack.
            activity.finish();
        } else {
            activity.showWarningTopTip(R.string.bridetia_active_error_relate);
        }

    }
}
