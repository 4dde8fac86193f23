/*
 * Sends a TrustedAppCommand to the trusted-app check endpoint. Only the path is set here; no
 * response class is registered.
 */
package com.taltevo.android.rest.appkey;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.app.TrustedAppCommand;

/**
 * 判断某个app是否可信任
 */
public class IsTrustAppRequest extends RestRequestBase {
	
	public IsTrustAppRequest(Context context, TrustedAppCommand cmd) {
		super(context, cmd);

		setApi("/evh/appkey/isTrustedApp");
	}
}
