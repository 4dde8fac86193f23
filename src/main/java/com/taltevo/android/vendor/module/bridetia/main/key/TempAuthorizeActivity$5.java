package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.R;

class TempAuthorizeActivity$5 extends MildClickListener {


	public final TempAuthorizeActivity activity;

	public TempAuthorizeActivity$5(TempAuthorizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMildClick(View v) {
		// The picker view is added to the content root only once; adding it again would place a
		// second copy in the window.
		if (this.activity.messagePicker == null) {
			this.activity.messagePicker = new PickerView(this.activity);
			View child = this.activity.messagePicker.getView();
			View decorView = this.activity.getWindow().getDecorView();
			ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
			rootView.addView(child);
			this.activity.messagePicker.setCancelButtonVisibility(true);
			this.activity.messagePicker.setPositiveTextColor(this.activity.getResources().getColor(R.color.sdk_color_099));
		}

		// The list is supplied on every open, so messages loaded later by request 2 are shown too.
		// Mode 1 of the listener handles the description selection.
		this.activity.messagePicker.setDataList(this.activity.messages);
		this.activity.messagePicker.setOnPositiveClickListener(new TempAuthorizePickerListener(this.activity, 1));
		this.activity.messagePicker.show();
	}
}
