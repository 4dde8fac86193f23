/*
 * Multi-choice dialog handler that stores each toggle in the demo activity's checked array and
 * then rebuilds the style label from that array through buildTitle.
 */
package com.taltevo.android.oa.contacts.activity.debug;

import android.content.DialogInterface;

public final class DemoMultiChoiceClickListener implements android.content.DialogInterface.OnMultiChoiceClickListener {

	public final OAContactsDemoActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		OAContactsDemoActivity demoActivity = activity;
		// which indexes checked directly, so the dialog must list no more items than the array
		// holds.
		demoActivity.checked[which] = isChecked;
		demoActivity.styleText.setText(OAContactsDemoActivity.buildTitle(demoActivity));
	}

	public DemoMultiChoiceClickListener(OAContactsDemoActivity activity) {
		this.activity = activity;
	}
}
