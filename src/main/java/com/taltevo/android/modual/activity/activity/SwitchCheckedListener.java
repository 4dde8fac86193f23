package com.taltevo.android.modual.activity.activity;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Switches of the activity editor: kind 0 turns the sign-up count limits on or off, kind 1 turns
 * posting to all scopes on or off, which hides or shows the scope chooser.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AddActivityActivity activity;
    public final int kind;

    public SwitchCheckedListener(AddActivityActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 0) {
            int visibility = isChecked ? View.VISIBLE : View.GONE;
            // Both limit rows follow the switch together.
            activity.maxCountLimitContainer.setVisibility(visibility);
            activity.minCountLimitContainer.setVisibility(visibility);
            // Turning the limit off drops both limits.
            if (!isChecked) {
                activity.maxQuantity = null;
                activity.minQuantity = null;
                // The texts are cleared too, so turning the switch on again shows empty limits.
                activity.maxCountText.setText("");
                activity.minCountText.setText("");
            }
        } else {
            // The scope chooser shows only while posting to all scopes is off.
            activity.scopeContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            // Runs after the change so the dividers follow the new visibility.
            activity.syncDividerVisibility();
        }
    }
}
