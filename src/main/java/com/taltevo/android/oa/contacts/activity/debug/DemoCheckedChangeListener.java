/*
 * Checked-change handler that writes one option of OAContactsDemoActivity, picked by the type
 * given at construction: type 0 sets selectType to 1, type 1 sets it to 2, type 2 sets mode to 0,
 * and any other type sets mode to 1.
 */
package com.taltevo.android.oa.contacts.activity.debug;

import android.widget.CompoundButton;

public final class DemoCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	// Selects which option this listener switches: 0/1 set the select type, 2/3 set the mode
	public final int type;
	public final OAContactsDemoActivity activity;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (type) {
			case 0:
				// Unchecking changes nothing, so the option keeps the value set by whichever
				// button was last checked.
				if (isChecked) {
					activity.selectType = 1;
				}
				return;
			case 1:
				if (isChecked) {
					activity.selectType = 2;
				}
				return;
			case 2:
				if (isChecked) {
					activity.mode = 0;
				}
				return;
			default:
				if (isChecked) {
					activity.mode = 1;
				}
				return;
		}
	}

	public DemoCheckedChangeListener(OAContactsDemoActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}
}
