package com.taltevo.android.pay.wechat;

import android.app.Activity;
import android.content.Context;

import com.taltevo.android.sdk.share.tencent.wxapi.WXApi;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a payment to the WeChat app, either as an app payment or through a WeChat mini program; the result comes
 * back as the local broadcast PayConstant.EH_LOCAL_ACTION_WX_PAY.
 */
public class WeChatPayUtils {

    public static boolean isWeChatAppInstalled(Context context) {
        return WXApi.isInstallWechat(context);
    }

    public static void launchMiniProgram(Activity activity, String userName, String path, int miniprogramType) {
        IWXAPI api = WXApi.getInstance(activity);
        // Without an API instance nothing is sent.
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }

    public static void pay(Activity activity, String prepayId, String partnerId, String packageValue, String appId,
                           String nonceStr, Long timeStamp, String sign) {
        // A new API is bound to the order's appId and registered before sending, so the request
        // goes out under that app id.
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId);
        api.registerApp(appId);

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        // The timestamp is sent as its decimal string; null stays null.
        req.timeStamp = timeStamp == null ? null : String.valueOf(timeStamp);
        req.sign = sign;
        api.sendReq(req);
    }
}
