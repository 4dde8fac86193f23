/*
 * Follows the same entry flow as the share callback activity, but forwards only payment responses,
 * as an in-process broadcast with action packageName + ".localaction.wx_pay". It finishes after
 * any response.
 */
package com.taltevo.android.sdk.share.tencent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	public	IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A null result means the not-installed toast was shown; nothing can be dispatched, so the
		// activity closes.
		wxApi = WXApi.getInstanceAutoPrompt(this);

		if (wxApi != null) {
			wxApi.handleIntent(getIntent(), this);
		} else {
			finish();
		}
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();

	}
	

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		setIntent(intent);

		// Without an instance, a new intent is ignored and the activity stays open.
		if (wxApi != null) {
			wxApi.handleIntent(intent, this);
		}
	}


	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp baseResp) {

		// Responses other than COMMAND_PAY_BY_WX are dropped but still finish the activity.
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Intent intent = new Intent(getPackageName() + ".localaction.wx_pay");
			Bundle bundle = new Bundle();
			// The whole response is flattened into extras through toBundle, for the receiver to
			// read back.
			baseResp.toBundle(bundle);
			intent.putExtras(bundle);
			LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		}

		finish();
	}

}
