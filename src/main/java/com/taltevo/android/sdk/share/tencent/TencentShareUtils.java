/*
 * Builds share requests from a ShareContent and sends them to QQ or WeChat. shareToQQ packs the
 * content into a Bundle and hands it to the QQ SDK in a single call. shareToWeChat picks one of
 * four message shapes, depending on whether url and imageUrl are set: a webpage with a downloaded
 * thumbnail, a webpage with the launcher icon, an image, or plain text. The two image paths load
 * the picture through Glide and send from its callback, not from shareToWeChat itself. Every
 * WeChat request gets its transaction id from buildTransaction and its scene from shareToMoments.
 */
package com.taltevo.android.sdk.share.tencent;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.sdk.share.R;
import com.taltevo.android.sdk.share.ShareContent;
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi;
import com.taltevo.android.sdk.widget.multiimagechooser.Util;
import com.taltevo.android.utils.BitmapUtils;
import com.taltevo.android.utils.Utils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * 公用腾讯类相关工具
 * */
public class TencentShareUtils {

	/**
	 * Light grey drawn behind each bitmap this class sends, through
	 * BitmapUtils.drawBitmapWithBackground; it is parsed once, when the class loads.
	 */
	public static final int backgroundColor = Color.parseColor("#f7f7f7");

	/**
	 * Returns the type followed by the current time in milliseconds: "webpage" at time 12345 gives
	 * "webpage12345", and a null type gives just "12345". Two calls with the same type in the same
	 * millisecond return the same id.
	 */
	public static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : new StringBuilder(type).append(System.currentTimeMillis()).toString();
	}

	/**
	 * 读取application标签中meta-data的TENCENT_APP_ID
	 * */
	public static String getTencentAppId(Context context) {
		String applicationId = null;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// Using get with String.valueOf, rather than getString, also accepts an id that the
			// manifest stores as a number. An absent key becomes the text "null", not a null
			// reference.
			applicationId = String.valueOf(info.metaData.get("TENCENT_APP_ID"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null only when the lookup threw, for example when the application has no meta-data at
		// all.
		return applicationId;
	}

	/**
	 * qq分享
	 * @param activity
	 * @param appId
	 * @param listener 分享结果回调
	 * @param content 分享内容
	 * */
	public static void shareToQQ(Activity activity, String appId, IUiListener listener, ShareContent content) {
		// A null or finishing activity shares nothing, and the listener is never called.
		if (null == activity || activity.isFinishing()) {
			return;
		}
		Bundle params = new Bundle();
		// Each ShareContent field is copied as-is, nulls included, under the default QQ share
		// type.
		params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
		params.putString(QQShare.SHARE_TO_QQ_TITLE, content.title);
		params.putString(QQShare.SHARE_TO_QQ_SUMMARY,  content.summary);
		params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, content.url);
		params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL,  content.imageUrl);
		params.putString(QQShare.SHARE_TO_QQ_APP_NAME,  content.appName);
		// The QQ app id comes from manifest meta-data through getTencentAppId, while the appId
		// parameter is passed as the third createInstance argument; the result is reported to
		// listener.
		Tencent.createInstance(getTencentAppId(activity), activity.getApplicationContext(), appId).shareToQQ(activity, params, listener);
	}

	/**
	 * 微信分享
	 * @param activity
	 * @param shareContent 分享内容
	 * @param shareToMoments true分享到朋友圈 false分享给好友
	 * */
	public static void shareToWeChat(final Activity activity, final ShareContent shareContent, final boolean shareToMoments) {
		// RGB_565 halves decoded bitmap memory compared with ARGB_8888 and has no alpha channel.
		final DecodeFormat format = DecodeFormat.PREFER_RGB_565;
		final IWXAPI api = WXApi.getInstanceAutoPrompt(activity);
		// A null api means getInstanceAutoPrompt has already shown the not-installed toast; the
		// calling activity is then finished, so callers must expect their own activity to close.
		if (api == null) {
			activity.finish();
			return;
		}

		if(!Utils.isNullString(shareContent.url)){
			if(!Utils.isNullString(shareContent.imageUrl)){
				// The picture is fetched at 150x150 and center-cropped, with source data cached on
				// disk and the memory cache skipped; the message is built only inside the
				// callbacks below.
				Glide.with(activity)
						.asBitmap()
						.load(shareContent.imageUrl)
						.apply(new RequestOptions()
								.override(150)
								.format(format)
								.centerCrop()
								.diskCacheStrategy(DiskCacheStrategy.DATA)
								.skipMemoryCache(true)
						.dontAnimate()).into(new Target<Bitmap>() {
					// getSize never reports a size, so the load relies on the fixed override(150)
					// dimensions to start.
					@Override
					public void getSize(@NonNull SizeReadyCallback cb) { }

					@Override
					public void removeCallback(@NonNull SizeReadyCallback cb) { }

					// The lifecycle and placeholder methods stay empty because this target only
					// acts on a finished or failed load.
					@Override
					public void onLoadStarted(@Nullable Drawable placeholder) { }

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) { }

					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

						// resource is Glide's 150x150 bitmap; the grey background is drawn behind
						// it before encoding.
						Bitmap bitmap = BitmapUtils.drawBitmapWithBackground(resource, backgroundColor);

						WXWebpageObject webpage = new WXWebpageObject();
						webpage.webpageUrl = shareContent.url;
						WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
						mediaMessage.title = shareContent.title;
						// Descriptions longer than 1024 characters keep only their first 1024, so
						// a 1500-character summary keeps characters 0 to 1023; a null or shorter
						// summary passes unchanged.
						if(!TextUtils.isEmpty(shareContent.summary) && shareContent.summary.length() > 1024){
							mediaMessage.description = shareContent.summary.substring(0, 1024);
						}else {
							mediaMessage.description = shareContent.summary;
						}
						mediaMessage.thumbData = Util.bmpToByteArray(bitmap, false);
						// An encoded thumbnail over 65536 bytes is re-encoded by
						// Util.compressImage with 65536 as the byte target: a 70000-byte result
						// takes this path, while a 60000-byte one is kept.
						if (mediaMessage.thumbData.length > 65536) {
							mediaMessage.thumbData = Util.compressImage(bitmap, 65536L, false);
						}
						SendMessageToWX.Req req = new SendMessageToWX.Req();
						req.transaction = buildTransaction("webpage");
						req.message = mediaMessage;
						// true sends to the Moments timeline and false to a chat session; every
						// branch uses the same rule.
						req.scene = shareToMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
						api.sendReq(req);
					}

					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						// When the download fails, the same webpage message is still sent, just
						// without a thumbnail.
						WXWebpageObject webpage = new WXWebpageObject();
						webpage.webpageUrl = shareContent.url;
						WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
						mediaMessage.title = shareContent.title;
						if(!TextUtils.isEmpty(shareContent.summary) && shareContent.summary.length() > 1024){
							mediaMessage.description = shareContent.summary.substring(0, 1024);
						}else {
							mediaMessage.description = shareContent.summary;
						}

						SendMessageToWX.Req req = new SendMessageToWX.Req();
						req.transaction = buildTransaction("webpage");
						req.message = mediaMessage;
						req.scene = shareToMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
						api.sendReq(req);
					}

					@Override
					public void onStart() { }

					@Override
					public void onStop() { }

					@Override
					public void onDestroy() { }

					@Nullable
					@Override
					public Request getRequest() {
						return null;
					}

					@Override
					public void setRequest(@Nullable Request request) { }
				});
			}else {
				// Without an image, the request is built and sent synchronously, before this
				// method returns.
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = shareContent.url;
				WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
				mediaMessage.title = shareContent.title;

				if(!TextUtils.isEmpty(shareContent.summary) && shareContent.summary.length() > 1024){
					mediaMessage.description = shareContent.summary.substring(0, 1024);
				}else {
					mediaMessage.description = shareContent.summary;
				}

				Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
				// The launcher icon becomes the thumbnail, scaled to exactly 150x150 to match
				// downloaded thumbnails whatever its own shape, and then placed on the grey
				// background.
				thumb = Bitmap.createScaledBitmap(thumb, 150, 150, true);
				thumb = BitmapUtils.drawBitmapWithBackground(thumb, backgroundColor);
				mediaMessage.thumbData = Util.bmpToByteArray(thumb, true);

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("webpage");
				req.message = mediaMessage;
				req.scene = shareToMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
				api.sendReq(req);
			}
		}else {
			// With no url, the loaded picture is shared as an image message.
			if(!Utils.isNullString(shareContent.imageUrl)){
				Glide.with(activity)
						.asBitmap()
						.load(shareContent.imageUrl)
						.apply(new RequestOptions()
								.override(150)
								.format(format).centerCrop()
								.diskCacheStrategy(DiskCacheStrategy.DATA)
								.skipMemoryCache(true)
								.dontAnimate()).into(new Target<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						Bitmap bitmap = BitmapUtils.drawBitmapWithBackground(resource, backgroundColor);

						// The shared image and its thumbnail come from the same 150x150 bitmap;
						// only the thumbnail bytes go through the 65536-byte check.
						WXImageObject wxImageObject = new WXImageObject(bitmap);
						WXMediaMessage mediaMessage = new WXMediaMessage();
						mediaMessage.title = shareContent.title;
						mediaMessage.description = shareContent.summary;
						mediaMessage.mediaObject = wxImageObject;
						mediaMessage.thumbData = Util.bmpToByteArray(bitmap, false);
						if (mediaMessage.thumbData.length > 65536) {
							mediaMessage.thumbData = Util.compressImage(bitmap, 65536L, false);
						}
						SendMessageToWX.Req req = new SendMessageToWX.Req();
						req.transaction = buildTransaction("img");
						req.message = mediaMessage;
						req.scene = shareToMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
						api.sendReq(req);
					}

					@Override
					public void getSize(@NonNull SizeReadyCallback cb) { }

					@Override
					public void removeCallback(@NonNull SizeReadyCallback cb) { }

					@Override
					public void onLoadStarted(@Nullable Drawable placeholder) {

					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {

					}

					// A failed image download sends nothing to WeChat, unlike the webpage path,
					// which still sends without a thumbnail.
					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {

					}

					@Override
					public void onStart() {

					}

					@Override
					public void onStop() {

					}

					@Override
					public void onDestroy() {

					}

					@Nullable
					@Override
					public Request getRequest() {
						return null;
					}

					@Override
					public void setRequest(@Nullable Request request) {

					}
				});
			}else {
				// With neither url nor image, a text message is sent whose text is the title, with
				// summary as its description.
				WXTextObject textObject = new WXTextObject();
				textObject.text = shareContent.title;
				WXMediaMessage mediaMessage = new WXMediaMessage();
				mediaMessage.mediaObject = textObject;
				mediaMessage.description = shareContent.summary;

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("Text");
				req.message = mediaMessage;
				req.scene = shareToMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
				api.sendReq(req);
			}
		}
	}
}
