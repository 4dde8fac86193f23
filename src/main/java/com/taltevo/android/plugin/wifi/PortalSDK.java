/*
 * Logs the device into a captive Wi-Fi portal and out again through plain HTTP GET requests,
 * reporting each outcome to a WifiSDKResultListener on the main thread. The constructor prepares
 * everything the requests need: the HTTP client, the local IP, and an encrypted, URL-encoded
 * userinfo token built once from credentials plus the creation timestamp. login and logout send
 * that same token and differ mainly in the endpoint and in the public-IP parameter. getNetIp runs
 * on its own and fills netIp, which only logout reads, from a response that may arrive at any
 * later time.
 */
package com.taltevo.android.plugin.wifi;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import cn.eshore.wifisdk.WifiSDKResultListener;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PortalSDK {

	private static final String TAG = "PortalSDK";

	private Context context;
	private final OkHttpClient httpClient;
	/**
	 * Bound to the main looper, so posted listener callbacks run on the UI thread even though
	 * OkHttp calls back on its worker threads.
	 */
	private Handler handler;
	private String language;
	private String userInfo;
	private String localIp;
	private String netIp;
	/**
	 * Taken once at construction and baked into userInfo, so every login and logout from this
	 * instance sends the same timestamp.
	 */
	private long timestamp;

	public PortalSDK(Context context) {
		this.context = context;
		handler = new Handler(this.context.getMainLooper());
		httpClient = new OkHttpClient.Builder()
				.connectTimeout(15, TimeUnit.SECONDS)
				.readTimeout(20, TimeUnit.SECONDS)
				.writeTimeout(20, TimeUnit.SECONDS)
				.retryOnConnectionFailure(true)
				.build();
		// Resolved once here; if it comes back empty, login and logout omit their IP parameters
		// entirely.
		localIp = NetHelper.getIpAddress(this.context);
		language = "Chinese";
		timestamp = System.currentTimeMillis();
		// Username and password are each Base64-encoded in GBK, joined with the timestamp,
		// DES-encrypted and URL-encoded; if any step throws, the exception is only printed and
		// userInfo remains null.
		try {
			String username = new String(Base64.encode("PORTAL_USERNAME".getBytes("GBK"), Base64.NO_WRAP), "GBK");
			String password = new String(Base64.encode("PORTAL_PASSWORD".getBytes("GBK"), Base64.NO_WRAP), "GBK");
			userInfo = URLEncoder.encode(encryptDES("username=" + username + ",password=" + password + ",timestamp=" + timestamp, "CHANGEME"), "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * des加密
	 * 
	 * @param message 加密的内容
	 * @param key (sercetkey)加密关键字
	 * @return 加密后的内容
	 * @throws Exception
	 */
	public static String encryptDES(String message, String key) throws Exception {
		// The key string's GBK bytes are used directly as the DES key material.
		SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("GBK"), "DES");

		Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
		cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
		byte[] bs = cipher.doFinal(message.getBytes("GBK"));

		// Ciphertext is returned as single-line Base64 (NO_WRAP), so it has no line breaks when
		// placed in a URL.
		return new String(Base64.encode(bs, Base64.NO_WRAP), "GBK");
	}

	public static final String ALGORITHM_DES = "DES/ECB/PKCS5Padding";

	/**
	 * Asynchronous: netIp is written from OkHttp's callback thread, a transport failure leaves it
	 * unchanged, and until a reply arrives it keeps its earlier value, null at first.
	 */
	public void getNetIp () {
		try {
			Request request = new Request.Builder()
					.url("http://ip.taobao.com/service/getIpInfo2.php?ip=myip")
					.removeHeader("User-Agent")
					.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.7 Safari/537.36")
					.build();
			httpClient.newCall(request).enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {

				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					String data = response.body().string();

					try {
						JSONObject jsonObject = new JSONObject(data);
						// A code other than "0" clears netIp to an empty string; malformed JSON
						// only prints the exception and leaves netIp as it was.
						if(jsonObject.getString("code").equals("0")){
							JSONObject s = jsonObject.getJSONObject("data");
							netIp = s.optString("ip");
							ELog.d("aaa", "" + netIp);
						}else {
							netIp = "";
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			// Catches only errors raised while building or enqueueing the request, not those
			// raised inside the callbacks.
			netIp = "";
		}
	}

	/**
	 * Sends userinfo and language on every call; the two IP parameters are added only when a local
	 * IP is known, and both carry the local IP.
	 */
	public void login(final WifiSDKResultListener listener) {
		String url = "http://10.8.0.15:8080/portal/entrance/http_index.jsp?" +
				"userinfo=" + userInfo + "&language=" + language;

		if (!Utils.isNullString(localIp)) {
			url += "&userip=" + localIp;

			url += "&userPublicIp=" + localIp;
		}

		ELog.d("aaa", "login url: " + url);
		Request request = new Request.Builder()
				.url(url)
				.addHeader("Accept", "text/plain")
				.addHeader("Accept-Language", "zh-cn,en-us;q=0.5")
				.removeHeader("User-Agent")
				.addHeader("User-Agent", StaticUtils.getUserAgent())
				.build();

		ELog.d("aaa", request.headers().toString());
		// On debuggable builds the full request headers and URL are also shown to the user in a
		// long toast.
		if (StaticUtils.isDebuggable()) {
			ToastManager.showToastLong(context, request.headers().toString() + "\n" + url);
		}

		httpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				ELog.d(TAG, e.getLocalizedMessage() + ","+ e.getMessage());
				notifyFailure(listener, e.getLocalizedMessage());
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String content = response.body().string().trim();
				ELog.d("aaa", content + "," + response.code() + "," +response.message());

				// Any HTTP response, whatever its status code, is reported as success with the
				// trimmed body; only transport errors reach notifyFailure.
				notifySuccess(listener, content);
			}
		});
	}

	/**
	 * Follows the same request and callback pattern as login but targets the logout endpoint.
	 */
	public void logout (final WifiSDKResultListener listener) {
		String url = "http://10.8.0.15:8080/portal/entrance/http_logout.jsp?" +
				"userinfo=" + userInfo + "&language=" + language;

		if (!Utils.isNullString(localIp)) {
			url += "&userip=" + localIp;

			// Unlike login, the public-IP parameter here takes netIp, so its value depends on
			// whether getNetIp has already completed.
			url += "&userPublicIp=" + netIp;
		}

		ELog.d("aaa", "logout url: " + url);
		Request request = new Request.Builder()
				.url(url)
				.addHeader("Accept", "text/plain")
				.addHeader("Accept-Language", "zh-cn,en-us;q=0.5")
				.removeHeader("User-Agent")
				.addHeader("User-Agent", StaticUtils.getUserAgent())
				.build();

		if (StaticUtils.isDebuggable()) {
			ToastManager.showToastLong(context, request.headers().toString() + "\n" + url);
		}
		
		httpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				ELog.d(TAG, e.getLocalizedMessage() + ","+ e.getMessage());
				notifyFailure(listener, e.getLocalizedMessage());
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String content = response.body().string().trim();
				ELog.d("aaa", content + "," + response.code() + "," +response.message());

				notifySuccess(listener, content);
			}
		});

	}

	/**
	 * Both notify helpers post instead of calling the listener directly, so results always reach
	 * the listener on the main thread, after the HTTP callback returns.
	 */
	private void notifySuccess(final WifiSDKResultListener listener, final String content) {
		runOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onResult(true, content);
			}
		});
	}

	/**
	 * Always posts, even from the main thread, so the action runs on a later loop pass rather than
	 * immediately.
	 */
	private void runOnMainThread(Runnable action) {
		handler.post(action);
	}

	private void notifyFailure(final WifiSDKResultListener listener, final String content) {
		runOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onResult(false, content);
			}
		});
	}

}
