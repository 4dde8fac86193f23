/*
 * Fetches /evh/user/getUserTreasureNewV2 without a command object and parses the reply as a
 * GetUserTreasureNewRestResponse.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserTreasureNewRestResponse;

public class GetUserTreasureNewRequest extends RestRequestBase {

	public GetUserTreasureNewRequest(Context context) {
		super(context);
		setApi("/evh/user/getUserTreasureNewV2");
		setResponseClazz(GetUserTreasureNewRestResponse.class);
	}

	/**
	 * Only calls super, so it behaves the same as the base class.
	 */
	@Override
	public void onBackgroundResult() {
		super.onBackgroundResult();
	}
}
