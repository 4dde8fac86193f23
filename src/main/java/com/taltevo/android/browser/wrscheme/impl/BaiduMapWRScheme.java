/*
 * Replaces map-button requests with an empty UTF-8 text/html response. The activity, URL and
 * incoming response are not read.
 */
package com.taltevo.android.browser.wrscheme.impl;

import android.app.Activity;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.wrscheme.WebResourceSchemeStrategyBase;

import java.io.ByteArrayInputStream;

/**
 * 百度地图按钮拦截
 */

public class BaiduMapWRScheme extends WebResourceSchemeStrategyBase {


	public BaiduMapWRScheme(Activity activity, WebResourceResponse response, String wrUrl) {
		super(activity, response, wrUrl);
	}

	@Override
	public WebResourceResponse webResourceIntercept() {
		// A new zero-length stream is built on each call, so every response has its own unread
		// body.
		WebResourceResponse resResponse = new WebResourceResponse("text/html",
				"utf-8", new ByteArrayInputStream("".getBytes()));
		return resResponse;
	}
}
