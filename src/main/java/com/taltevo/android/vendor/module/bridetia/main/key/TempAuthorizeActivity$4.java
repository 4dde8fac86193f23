package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;

import java.util.Calendar;

class TempAuthorizeActivity$4 extends MildClickListener {


	public final TempAuthorizeActivity activity;

	public TempAuthorizeActivity$4(TempAuthorizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMildClick(View v) {
		// calendar1 is computed but never used; the initial time of the dialog is set below on
		// every open.
		if (this.activity.endTimeDialog == null) {

			Calendar calendar1 = Calendar.getInstance();
			calendar1.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
			this.activity.endTimeDialog = new TimePickerDialog(this.activity, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
			this.activity.endTimeDialog.setTimePickerDialogCallback(new TempAuthorizeActivityClosure9(this.activity));
		}
		// Each open starts the picker at one day from now, matching the default end time.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, 1);
		this.activity.endTimeDialog.setInitialPickerTime(calendar.getTimeInMillis());
		this.activity.endTimeDialog.show(this.activity);
	}
}
