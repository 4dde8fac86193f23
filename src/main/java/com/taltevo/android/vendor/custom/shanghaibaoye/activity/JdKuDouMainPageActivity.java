/*
 * Fetches a logon URL for the current user from the server and opens it through UrlHandler,
 * working as a screen with no layout of its own that closes itself once the request ends. onCreate
 * builds and sends the request, and restCallback receives the result. A completed request, an
 * error and a QUIT state each end in finish().
 */
package com.taltevo.android.vendor.custom.shanghaibaoye.activity;

import android.os.Bundle;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.custom.shanghaibaoye.rest.GetUserLogonUrlRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.shangbao.jdkudou.GetUserLogonUrlCommand;
import com.taltevo.galtemex.rest.ns.shangbao.jdkudou.GetUserLogonUrlDTO;
import com.taltevo.galtemex.rest.galtemex.ns.shangbao.jdkudou.NsShangbaoJdkudouUserGetUserLogonUrlRestResponse;

@Router("jd-kudou/index")
public class JdKuDouMainPageActivity extends BaseFragmentActivity {
    /**
     * A response of any other type skips both the redirect and the toast but still reaches
     * finish().
     */
    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            if (response instanceof NsShangbaoJdkudouUserGetUserLogonUrlRestResponse) {
                NsShangbaoJdkudouUserGetUserLogonUrlRestResponse resp = (NsShangbaoJdkudouUserGetUserLogonUrlRestResponse) response;
                GetUserLogonUrlDTO dto = resp.getResponse();
                // A null DTO and an empty URL both fall through to the toast branch.
                if (dto != null && !Utils.isNullString(dto.getUrl())) {
                    UrlHandler.redirect(JdKuDouMainPageActivity.this, dto.getUrl());
                } else {
                    ToastManager.show(JdKuDouMainPageActivity.this, "链接为空！");
                }
            }
            // Runs after either branch, so the activity closes whether or not a redirect was
            // started.
            finish();
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String message) {
            finish();
            return false;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
            switch (restState) {
                case QUIT:
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is ever set, so this progress dialog is the only feedback shown while
        // the request runs.
        showProgressDialog(4);
        GetUserLogonUrlCommand cmd = new GetUserLogonUrlCommand();
        cmd.setUserId(UserInfoCache.getUid());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        // The cached account value is sent as the identify token, alongside the uid, the namespace
        // and the user agent.
        cmd.setIdentifyToken(UserInfoCache.getAccount());
        cmd.setApUserAgent(StaticUtils.getUserAgent());
        GetUserLogonUrlRequest getUserLogonUrlRequest = new GetUserLogonUrlRequest(this, cmd);
        getUserLogonUrlRequest.setRestCallback(restCallback);
        // call() produces the request given to executeRequest, and the results come back through
        // restCallback.
        executeRequest(getUserLogonUrlRequest.call());
    }
}
