package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.R;

class TempAuthorizeActivity$6 extends MildClickListener {

	public final TempAuthorizeActivity activity;

	public TempAuthorizeActivity$6(TempAuthorizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMildClick(View v) {
		// The picker view is attached to the content root only on first use.
		if (this.activity.authRulePicker == null) {
			this.activity.authRulePicker = new PickerView(this.activity);
			View child = this.activity.authRulePicker.getView();
			View decorView = this.activity.getWindow().getDecorView();
			ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
			rootView.addView(child);
			this.activity.authRulePicker.setCancelButtonVisibility(true);
			this.activity.authRulePicker.setPositiveTextColor(this.activity.getResources().getColor(R.color.sdk_color_099));
		}
		// The options are rebuilt on each open in a fixed order: index 0 is the period rule and
		// index 1 the count rule, matching authRuleType 0 and 1. Mode 0 of the listener handles
		// the rule selection.
		this.activity.authRuleOptions.clear();
		this.activity.authRuleOptions.add(this.activity.getString(R.string.bridetia_by_expiry_date));
		this.activity.authRuleOptions.add(this.activity.getString(R.string.bridetia_by_count));

		this.activity.authRulePicker.setDataList(this.activity.authRuleOptions);
		this.activity.authRulePicker.setOnPositiveClickListener(new TempAuthorizePickerListener(this.activity, 0));
		this.activity.authRulePicker.show();
	}
}
