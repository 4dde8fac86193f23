package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;
import android.widget.Toast;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.ExceptionLogger;

import java.util.Calendar;

import timber.log.Timber;

class TempAuthorizeActivity$2 extends MildClickListener {
	public final TempAuthorizeActivity activity;

	public TempAuthorizeActivity$2(TempAuthorizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMildClick(View v) {
		// Parse errors in the time fields land in the catch below, which hides progress and logs
		// the error.
		try {
//                输入时间单位是毫秒
			String orgnization = this.activity.editTextOrganization.getText().toString().trim();
			String userName = this.activity.editTextName.getText().toString().trim();
			String phone = this.activity.editTextPhone.getText().toString().trim();
			String strStartTime1 = this.activity.textViewStartTime.getText().toString();
			String strEndTime1 = this.activity.textViewEndTime.getText().toString();
			// Name and phone are required; organization and description are not.
			if (Utils.isNullString(userName)) {
				Toast.makeText(this.activity, this.activity.getString(R.string.bridetia_name_hint), Toast.LENGTH_SHORT).show();
				return;
			}
			if (Utils.isNullString(phone)) {
				Toast.makeText(this.activity, R.string.bridetia_phone_hint, Toast.LENGTH_SHORT).show();
				return;
			}
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(this.activity.dateFormat.parse(strStartTime1));
			long lStartTime = calendar.getTimeInMillis();

			calendar.setTime(this.activity.dateFormat.parse(strEndTime1));
			long lEndTime = calendar.getTimeInMillis();
			// Nothing is sent unless the range check passes; that check shows its own message when
			// it fails.
			if (TempAuthorizeActivity.checkTimeRange(this.activity, strStartTime1, strEndTime1)) {
				this.activity.showProgress(this.activity.getString(R.string.bridetia_shake_committing));
				this.activity.hideSoftInputFromWindow();
				// The enableDuration flag passed here is ignored by createAuth; the rule comes
				// from activity.authRuleType.
				TempAuthorizeActivity.createAuth(this.activity,phone, this.activity.doorId,lStartTime,lEndTime,userName,orgnization,this.activity.shortMessage,this.activity.enableDuration?(byte)1:(byte)0);
			}
		} catch (Exception e) {
			this.activity.hideProgress();
			Timber.i(ExceptionLogger.appendMessage(e, new StringBuilder().append("confirmBtn...click...")));
		}

	}
}
