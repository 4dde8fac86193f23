/*
 * Receives WeChat callback intents, lets the shared IWXAPI dispatch them to onReq or onResp, and
 * finishes after every response. Responses other than type 19 are forwarded as an in-process
 * broadcast with action packageName + ".localaction.wx_share_callback", so only receivers
 * registered through LocalBroadcastManager with that action see them.
 */
package com.taltevo.android.sdk.share.tencent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	public IWXAPI wxApi;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When WeChat is missing there is no handler, so the activity closes at once.
		wxApi = WXApi.getInstanceAutoPrompt(this);

		Intent intent = getIntent();
		if (wxApi != null) {
			try {
				// When handleIntent does not handle the intent, no callback will follow, so the
				// activity closes.
				if(!wxApi.handleIntent(intent, this)){
					finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			finish();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent keeps getIntent pointing at the newest intent.
		setIntent(intent);

		if (wxApi != null) {
			try {
				if(!wxApi.handleIntent(intent, this)){
					finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseResp) {

		// Type 19 responses are cast to WXLaunchMiniProgram.Resp and are not broadcast.
		if (baseResp.getType() == 19) {
			WXLaunchMiniProgram.Resp res = (WXLaunchMiniProgram.Resp) baseResp;

		} else {
			Intent intent = new Intent(getPackageName() + ".localaction.wx_share_callback");
			Bundle bundle = new Bundle();
			// toBundle writes the response fields into extras so receivers can read them back.
			baseResp.toBundle(bundle);
			intent.putExtras(bundle);
			LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		}

		finish();
	}
}
