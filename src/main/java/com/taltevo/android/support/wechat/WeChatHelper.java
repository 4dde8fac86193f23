package com.taltevo.android.support.wechat;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Opens a WeChat mini program through the app's registered WeChat API.
 */
public class WeChatHelper {

    /**
     * The three values go into the request unchanged.
     */
    public static void launchMiniProgram(String userName, String path, int miniprogramType) {
        IWXAPI api = WXApi.getInstance(ModuleApplication.getContext());
        // Without a registered API nothing happens, and the caller is not told.
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }
}
