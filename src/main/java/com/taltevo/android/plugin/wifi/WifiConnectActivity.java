/*
 * Connects the phone to a community Wi-Fi network through a timed sequence while a two-ring pulse
 * animation plays. Each resume loads the community's Wi-Fi settings, first from cache and then
 * from the server, and lists their SSIDs in a hint. One second later it probes the network and
 * asks the server whether the connected SSID is already verified. If it is not verified, it
 * registers and logs in through one of three SDK paths chosen by application id. REST replies come
 * back through one callback and are routed by request id (1 user info, 2 verify, 3 settings list),
 * and the shared exiting flag stops dialogs from opening once the screen is leaving.
 */
package com.taltevo.android.plugin.wifi;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.eshore.wifisdk.WifiSDK;
import cn.eshore.wifisdk.WifiSDKResultListener;

import com.taltevo.android.annotation.Module;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.WifiSettingListCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.plugin.wifi.rest.CheckNetworkRequest;
import com.taltevo.android.plugin.wifi.rest.CheckNetworkRestCallback;
import com.taltevo.android.plugin.wifi.rest.CheckNetworkRestResponse;
import com.taltevo.android.plugin.wifi.rest.ListWifiSettingRequest;
import com.taltevo.android.plugin.wifi.rest.VerifyWifiRequest;
import com.taltevo.android.plugin.wifi.view.GrowingCircleView;
import com.taltevo.android.plugin.wifi.view.PullAnimView;
import com.taltevo.android.rest.user.GetUserInfoRequest;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.DefaultRetryPolicy;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.user.rest.user.GetUserInfoRestResponse;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.rest.wifi.ListWifiSettingCommand;
import com.taltevo.rest.wifi.ListWifiSettingResponse;
import com.taltevo.rest.wifi.ListWifiSettingRestResponse;
import com.taltevo.rest.wifi.VerifyWifiCommand;
import com.taltevo.rest.wifi.VerifyWifiRestResponse;
import com.taltevo.rest.wifi.WifiSettingDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Router(value = {"park-service/wifi", "wifi/index"}, stringParams = {"displayName"})
@Module("plugin_wifi")
public class WifiConnectActivity extends BaseFragmentActivity implements RestCallback, CheckNetworkRestCallback {
	private static final String TAG = WifiConnectActivity.class.getSimpleName();



	// Static and mutable; initData restores both defaults if either has become empty before
	// building the WifiSDK.
	private static String sdkAppKey = "SDK_APP_KEY";
	private static String sdkProvider = "eshore";

	// Both rings get identical settings in initViews; the small one starts 1500 ms later, so the
	// two pulses alternate.
	private GrowingCircleView bigCircle;
	private GrowingCircleView smallCircle;

	private TextView hintText;

	// A new instance is registered in each onStart and that same instance is unregistered in
	// onStop, keeping the pairs balanced.
	private WifiStateReceiver wifiStateReceiver;

	// initData creates only one of these three, picked by isTeec, then isElive, then neither; each
	// login path uses the one matching the same flags, so the other two stay null.
	private WifiSDK wifiSdk;
	private WifiWebSDK webSdk;

	private PortalSDK portalSdk;

	// Empty means the phone is not yet known, which triggers requestUserInfo instead of
	// registration.
	private String phone = "";
	// Filled only from a successful register reply; loginWifiSdk refuses to run while it is empty.
	private String password = "";

	// Sent with each settings request and replaced by the reply's next-page anchor, so a later
	// resume asks for the following page.
	private Long pageAnchor = null;

	private List<WifiSettingDTO> wifiSettings = null;

	// Set from the verify reply: 0 starts register/login, and any other value goes straight to the
	// success screen.
	private byte status = 0;

	// Set just before every finish and on back; both dialogs check it, so async callbacks that
	// arrive late cannot pop a dialog over a closing screen.
	private boolean exiting = false;

	private boolean isTeec = false;
	private boolean isElive = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_connect);
		initViews();

		// Case-insensitive match on the application id; when both flags are false (any other id),
		// the plain WifiSDK path is used.
		isTeec = "com.taltevo.android.teec".equalsIgnoreCase(TaltevoApp.getBaseConfig().getApplicationId());
		isElive = "com.taltevo.android.elive".equalsIgnoreCase(TaltevoApp.getBaseConfig().getApplicationId());

	}

	@Override
	protected void onResume() {
		super.onResume();

		// The small ring's 1500 ms start delay matches the delayed post that makes it visible, so
		// it appears as its animation begins.
		bigCircle.startLoading();
		smallCircle.setStartDelay(1500);
		smallCircle.startLoading();
		bigCircle.setVisibility(View.VISIBLE);

		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			public void run() {
				bigCircle.setVisibility(View.VISIBLE);
			}
		}, 100);

		mHandler.postDelayed(new Runnable() {
			public void run() {
				smallCircle.setVisibility(View.VISIBLE);
			}
		}, 1500);

		// Runs on every resume, before the delayed check, so the SDK object exists when the login
		// path starts 200 + 800 = 1000 ms later.
		initData();
		// Check the network after the animation has started
		mHandler.postDelayed(new Runnable() {
			public void run() {
				checkNetwork();
			}
		}, (200 + 800));


	}

	// Stops both pulses; onResume restarts them when the screen returns.
	@Override
	protected void onPause() {
		super.onPause();

		if (bigCircle != null)
			bigCircle.stopLoading();
		if (smallCircle != null)
			smallCircle.stopLoading();

	}

	@Override
	protected void onStart() {
		wifiStateReceiver = new WifiStateReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		registerReceiver(wifiStateReceiver,intentFilter);
		super.onStart();
	}

	@Override
	protected void onStop() {
		unregisterReceiver(wifiStateReceiver);
		super.onStop();
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		System.gc();
	}

	// The home button sets exiting before finishing so no dialog opens afterward; true is returned
	// for every item.
	@Override
	public boolean onOptionsItemMildSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				exiting = true;
				finish();
				break;
			default:
				break;
		}
		return true;
	}

	@Override
	public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

	}

	// Routes by the id set on each request; unexpected response types are ignored, and true is
	// returned in every case.
	@Override
	public boolean onRestComplete(RestRequestBase request, RestResponseBase responseBase) {
		int tag = request.getId();
		// User-info reply only stores the phone; it does not call back into
		// registerAndLoginInBackground2.
		if (tag == 1) {
			if (responseBase != null && responseBase instanceof GetUserInfoRestResponse) {
				GetUserInfoRestResponse response = (GetUserInfoRestResponse) responseBase;
				// Takes the first phone on the account. As in initData, an empty phones list leaves
				// phone as it is.
				if (CollectionUtils.isNotEmpty(response.getResponse().getPhones()))
					phone = response.getResponse().getPhones().get(0) + "";
			}

		} else if (tag == 2) {
			if (responseBase != null && responseBase instanceof VerifyWifiRestResponse) {
				VerifyWifiRestResponse response = (VerifyWifiRestResponse) responseBase;
				status = response.getResponse().getStatus();
				ELog.d(TAG, "judgeConnectionByStatus() mStatus = " + status);
				if (status == 0) {
					registerAndLoginInBackground2();
				} else {
					this.jumpToSuccess();
				}
			}

		} else if (tag == 3) {
			if (responseBase != null && responseBase instanceof ListWifiSettingRestResponse) {
				ListWifiSettingRestResponse response = (ListWifiSettingRestResponse)responseBase;
				ListWifiSettingResponse displayResponse = response.getResponse();

				// A null body keeps whatever list came from the cache.
				if(displayResponse != null) {
					wifiSettings = displayResponse.getRequests();
					pageAnchor = displayResponse.getNextPageAnchor();
					refreshHintText();
				}
			}
		}
		return true;
	}

	// Only a failed verify (id 2) continues, treated the same as an unverified SSID; errors for
	// ids 1 and 3 are dropped.
	@Override
	public boolean onRestError(RestRequestBase request, int errorCode, String message) {
		int tag = request.getId();
		if (tag == 2) {
			registerAndLoginInBackground2();
		}
		return false;
	}


	// Reading the cache first lets the hint show known SSIDs before the network list arrives.
	private void initData() {
		wifiSettings = WifiSettingListCache.get(this, "community", CommunityHelper.getCommunityId());
		refreshHintText();
		if (isTeec) {
			webSdk = new WifiWebSDK(this);
		} else if(isElive){
			portalSdk = new PortalSDK(this);
		} else {
			UserInfo userInfo = UserInfoCache.getUserInfo();
			// A null user, or a user with no phones, leaves phone empty and fetches user info; a
			// first phone that yields an empty string also fetches.
			if (userInfo != null && CollectionUtils.isNotEmpty(userInfo.getPhones())) {
				phone = userInfo.getPhones().get(0) + "";
				if (phone.isEmpty())
					requestUserInfo();
			} else {
				requestUserInfo();
			}
			if (sdkAppKey.isEmpty() || sdkProvider.isEmpty()) {
				sdkAppKey = "SDK_APP_KEY";
				sdkProvider = "eshore";
			}
			wifiSdk = new WifiSDK(this, sdkAppKey, sdkProvider);
		}
		// Runs on all three paths, since the hint is shared.
		listWifiSettings();
	}

	// Settings with SSIDs A and "B" give the hint text followed by 【A】、【B】: quotes are stripped,
	// and the separator goes only between items.
	private void refreshHintText() {
		if (CollectionUtils.isNotEmpty(wifiSettings)) {
			StringBuilder ssidString = new StringBuilder();
			final int count = wifiSettings.size();
			for (int i = 0; i < count; i++) {
				ssidString.append("【").append(wifiSettings.get(i).getSsid().replace("\"", ""))
						.append("】");
				if (i != wifiSettings.size() - 1) {
					ssidString.append("、");
				}
			}
			String hintString = getString(R.string.txt_wifi_connect_hint) + ssidString.toString();
			hintText.setText(hintString);
		} else {
			hintText.setText(getString(R.string.txt_wifi_connect_hint));
		}
	}

	// Without Wi-Fi the server check is skipped and register/login starts at once; otherwise
	// double quotes are stripped from the current SSID before it is sent.
	private void verifyWifi2() {
		String ssidString = "";
		if (!NetHelper.isWifiConnected(this)) {
			ELog.d(TAG, "verifyWifi() Wifi isnt connected!");
			this.registerAndLoginInBackground2();
			return;
		} else {
			ssidString = NetHelper.getCurrentWifiSSID(this).replace("\"", "");
		}
		ELog.d(TAG, "verifyWifi() wifiName = " + ssidString);
		sendVerifyWifiRequest(ssidString);
	}

	// Id 2 routes the reply to the verify branch; if call() returns null, nothing is executed and
	// no callback arrives.
	private void sendVerifyWifiRequest(final String ssid) {
		VerifyWifiCommand cmd = new VerifyWifiCommand();
		cmd.setOwnerId(CommunityHelper.getCommunityId());
		cmd.setOwnerType("community");
		cmd.setSsid(ssid);

		ELog.d(TAG, "verifyWifi() OwnerId = " + CommunityHelper.getCommunityId());

		VerifyWifiRequest request = new VerifyWifiRequest(this, cmd);
		request.setId(2);
		request.setMute(true);
		request.setRestCallback(this);
		Request call = request.call();
		if (call != null) {
			call.setRetryPolicy(new DefaultRetryPolicy());
			executeRequest(call);
		}
	}

	// Needs both phone and password, from the register step; example: code "0" opens the success
	// screen, two specific codes show the occupied dialog, and any other code, a missing code
	// (default "") or unparsable JSON shows the retry dialog.
	private void loginWifiSdk() {
		ELog.d(TAG, "wifiLogin() account = " + phone);
		if (phone.isEmpty() || password.isEmpty()) {
			this.promptHintDialog();
			return;
		}
		wifiSdk.login(phone, password, "0", new WifiSDKResultListener() {

			@Override
			public void onResult(boolean success, String result) {
				try {
					ELog.d(TAG, "wifiLogin() result = " + result);
					JSONObject object = new JSONObject(result);
					String code = object.getString("code", "");
					switch (code) {
						case "0":
							WifiConnectSuccessActivity.actionActivity(WifiConnectActivity.this, phone, phone);
							exiting = true;
							finish();
							break;
						case "13002000":
						case "13014000":
							promptOccupyDialog();
							break;
						default:
							WifiConnectActivity.this.promptHintDialog();
							break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					WifiConnectActivity.this.promptHintDialog();
				}
			}
		});
	}

	// When success is true, errno defaults to "3", so a reply without it counts as failed; "0" and
	// "2" both open the success screen, while "1" only shows a toast, with no dialog. When success
	// is false, the reply's msg is toasted and the retry dialog opens.
	private void loginWebSdk() {
		webSdk.login(new WifiSDKResultListener() {
			@Override
			public void onResult(boolean success, String result) {
				if (success) {
					try {
						ELog.d(TAG, "wifiLogin() result = " + result);
						JSONObject object = new JSONObject(result);
						String errno = object.optString("errno", "3");
						switch (errno) {
							case "0":
								WifiConnectSuccessActivity1.actionActivity(WifiConnectActivity.this, displayName);
								exiting = true;
								finish();
								break;
							case "1":
								ToastManager.showToastShort(WifiConnectActivity.this, "参数错误");
								break;
							case "2":
								WifiConnectSuccessActivity1.actionActivity(WifiConnectActivity.this, displayName);
								ToastManager.showToastShort(WifiConnectActivity.this, "已认证");
								exiting = true;
								finish();
								break;
							case "3":
								ToastManager.showToastShort(WifiConnectActivity.this, "认证失败");
								WifiConnectActivity.this.promptHintDialog();
								break;
							default:
								WifiConnectActivity.this.promptHintDialog();
								break;
						}
					} catch (JSONException e) {
						e.printStackTrace();
						WifiConnectActivity.this.promptHintDialog();
					}
				} else {
					try {
						JSONObject object = new JSONObject(result);
						String msg = object.optString("msg", "");
						ToastManager.showToastShort(WifiConnectActivity.this, msg);
						WifiConnectActivity.this.promptHintDialog();
					} catch (JSONException e) {
						e.printStackTrace();
						WifiConnectActivity.this.promptHintDialog();
					}
				}
			}
		});
	}

	// Reached from async callbacks and the retry button, so it returns once the activity is
	// finishing.
	private void registerAndLoginInBackground2() {
		if (isFinishing()) return;
		ELog.d(TAG, "registerAndLoginInBackground()");
		if (isTeec) {
			this.loginWebSdk();
		} else if(isElive){
			this.loginPortalSdk();
		}else {
			if (!phone.isEmpty()) {
				ELog.d(TAG, "registerAndLoginInBackground() wifiSDK.register");
				// Registers with an empty password; on code "0" the password from the reply is
				// stored and login follows, and any other code shows the retry dialog.
				wifiSdk.register(phone, "", "0", new WifiSDKResultListener() {
					@Override
					public void onResult(boolean success, String result) {
						try {
							JSONObject object = new JSONObject(result);
							String code = object.getString("code", null);
							if ("0".equals(code)) {
								password = object.getString("password", null);
								loginWifiSdk();
							} else {
								WifiConnectActivity.this.promptHintDialog();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			} else {
				requestUserInfo();
			}
		}
	}




	// Both the complete and failed callbacks below call verifyWifi2, so the probe's outcome only
	// adds delay and never changes the path.
	private void checkNetwork() {
		new CheckNetworkRequest(this, "https://www.baidu.com", this).call();
	}

	@Override
	public void onCheckNetworkComplete(CheckNetworkRequest request, CheckNetworkRestResponse response) {
		verifyWifi2();
	}

	@Override
	public void onCheckNetworkFailed(CheckNetworkRequest request, String errorDescription) {
		verifyWifi2();
	}

	// Id 1 routes the reply to the branch that stores the first phone.
	private void requestUserInfo() {
		GetUserInfoRequest getUserInfoRequest = new GetUserInfoRequest(this);
		getUserInfoRequest.setId(1);
		getUserInfoRequest.setRestCallback(this);
		executeRequest(getUserInfoRequest.call());
	}

	// The rings start GONE and are shown by the delayed posts in onResume; the radius goes from 80
	// to heightPixels / 5, for example 480 on a 2400 px tall screen.
	private void initViews() {
		setTitle(displayName);
		hintText = (TextView) findViewById(R.id.tv_note);
		ImageView mImgWifi = (ImageView) findViewById(R.id.img_wifi);
		TintUtils.tintViewBackground(mImgWifi, ContextCompat.getColor(this, R.color.sdk_color_theme));

		PullAnimView pullAnimView = (PullAnimView) findViewById(R.id.id_pull_anim);
		pullAnimView.setColor(Color.WHITE);
		bigCircle = (GrowingCircleView) findViewById(R.id.circle_big);
		smallCircle = (GrowingCircleView) findViewById(R.id.circle_small);
		bigCircle.setVisibility(View.GONE);
		smallCircle.setVisibility(View.GONE);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = metrics.heightPixels;

		bigCircle.setColor(ContextCompat.getColor(this, R.color.sdk_color_theme));
		bigCircle.setStrokeColorAlpha(255,130);
		bigCircle.setColorAlpha(10,0);
		bigCircle.setRadius(80,width/5);
		bigCircle.setDuration(3000);

		smallCircle.setColor(ContextCompat.getColor(this, R.color.sdk_color_theme));
		smallCircle.setStrokeColorAlpha(255,130);
		smallCircle.setColorAlpha(10,0);
		smallCircle.setRadius(80,width/5);
		smallCircle.setDuration(3000);
	}

	// Each flavor has its own success screen; only the default path passes the phone.
	private void jumpToSuccess() {
		if (isTeec) {
			WifiConnectSuccessActivity1.actionActivity(this, displayName);
		} else if(isElive){
			WifiConnectSuccessActivity2.actionActivity(this, displayName);
		}else {
			WifiConnectSuccessActivity.actionActivity(this, phone, displayName);
		}
		exiting = true;
		finish();
	}

	// The retry button reruns register/login, not the SSID verify; the back button leaves the
	// screen.
	public void promptHintDialog() {
		if (exiting || isFinishing())
			return;
		new AlertDialog.Builder(this)
				.setTitle(R.string.prompt_dialog_title)
				.setMessage(R.string.dialog_content_get_vcode_failure)
				.setNegativeButton(R.string.button_back_text,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								exiting = true;
								finish();
							}
						})
				.setPositiveButton(R.string.dialog_try_again,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								registerAndLoginInBackground2();
							}
						})
				.create().show();
	}

	// Single confirm button that leaves the screen; shown for the two login codes handled in
	// loginWifiSdk.
	public void promptOccupyDialog() {
		if (exiting || isFinishing())
			return;
		new AlertDialog.Builder(this)
				.setTitle(R.string.dialog_title_hint)
				.setMessage(R.string.dialog_content_phone_occupy)
				.setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						exiting = true;
						finish();
					}
				}).show();
	}

	// exiting is set before super so callbacks still in flight cannot open a dialog.
	@Override
	public void onBackPressed() {
		exiting = true;
		super.onBackPressed();
	}

	// Id 3 routes the reply; pageAnchor is null on the first call, and each reply replaces it with
	// the next anchor.
	private void listWifiSettings() {
		ListWifiSettingCommand cmd = new ListWifiSettingCommand();
		cmd.setOwnerId(CommunityHelper.getCommunityId());
		cmd.setOwnerType("community");
		cmd.setPageAnchor(pageAnchor);
		ListWifiSettingRequest request = new ListWifiSettingRequest(this, cmd);
		request.setId(3);
		request.setMute(true);
		request.setRestCallback(this);
		Request call = request.call();
		if (call != null) {
			call.setRetryPolicy(new DefaultRetryPolicy());
			executeRequest(call);
		}
	}

	// A null or empty result is ignored entirely; debuggable builds toast the raw result.
	private void loginPortalSdk() {
		portalSdk.login(new WifiSDKResultListener() {
			@Override
			public void onResult(boolean success, String result) {
				if (!Utils.isNullString(result)) {
					if (StaticUtils.isDebuggable()) {
						ToastManager.showToastLong(WifiConnectActivity.this, result);
					}
					ELog.d("aaa", "isPortal：" + success + "," + result);
					// Only the first line of a multi-line result is the status code
					if (result.contains("\n")) {
						String[] sp = result.split("\n");
						String ss = sp[0] + "," + sp[1];
						result = sp[0];
					}
					// For example, a result of "1" plus a second line is cut to "1" and opens the
					// success screen; any other text is only toasted, with no retry dialog.
					if ("1".equals(result)) {
						WifiConnectSuccessActivity2.actionActivity(WifiConnectActivity.this, displayName);
						exiting = true;
						finish();
					} else {
						ToastManager.showToastShort(WifiConnectActivity.this, result);
					}
				}
			}
		});
	}
}
