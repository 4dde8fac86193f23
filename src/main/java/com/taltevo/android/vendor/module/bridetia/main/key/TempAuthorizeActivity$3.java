package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;

import java.util.Calendar;

class TempAuthorizeActivity$3 extends MildClickListener {


	public final TempAuthorizeActivity activity;

	public TempAuthorizeActivity$3(TempAuthorizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMildClick(View v) {
		// The dialog and its callback are created only once; the initial time is reset to now on
		// every open.
		if (this.activity.startTimeDialog == null) {
			this.activity.startTimeDialog = new TimePickerDialog(this.activity, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
			this.activity.startTimeDialog.setTimePickerDialogCallback(new TempAuthorizeActivityClosure8(this.activity));
		}
		Calendar calendar = Calendar.getInstance();
		this.activity.startTimeDialog.setInitialPickerTime(calendar.getTimeInMillis());
		this.activity.startTimeDialog.show(this.activity);
	}
}
