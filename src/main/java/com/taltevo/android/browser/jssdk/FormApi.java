/*
 * Hands a page's online-signature result to native code: onlineSignature reads "url" and "uri"
 * from the call's arguments and posts them together as a PostGeneralFormSignatureValue on the
 * default EventBus.
 */
package com.taltevo.android.browser.jssdk;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.rest.generalformv2.PostGeneralFormSignatureValue;

import org.greenrobot.eventbus.EventBus;

public class FormApi extends ApiWrapper {

    public FormApi(FeatureProxy proxy) {
        super(proxy);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void onlineSignature(JsContext context) {
        try {
            JSONObject jsonObject = context.getArg();
            String url = jsonObject.getString("url");
            String uri = jsonObject.getString("uri");
            PostGeneralFormSignatureValue value = new PostGeneralFormSignatureValue();
            value.setUrl(url);
            value.setUri(uri);
            EventBus.getDefault().post(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
