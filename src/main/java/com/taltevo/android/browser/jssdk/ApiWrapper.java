/*
 * Base for the JS bridge features. It keeps pending JavaScript calls keyed by an int id, pairing
 * each JsContext in contextIds with an option tag in optionIds, so that a subclass can find the
 * call again when a later event or activity result arrives. Subclasses register a call with
 * newJsContext, read it back with getJsContext and getOption, and drop it with expiredJsContext.
 * The progress helpers forward to the host activity only when it is a BaseFragmentActivity that is
 * not finishing.
 */
package com.taltevo.android.browser.jssdk;

import android.app.Activity;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.Feature;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.support.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApiWrapper extends Feature {

    /**
     * Option tag per call id, such as "pick_files". It shares its keys with contextIds, and
     * newJsContext and expiredJsContext always write or remove both maps together.
     */
    public HashMap<Integer, String> optionIds = new HashMap<>();
    public HashMap<Integer, JsContext> contextIds = new HashMap<>();

    public ApiWrapper(FeatureProxy proxy) {
        super(proxy);
    }

    @Override
    public void onRecycle() {

        // On recycle, error(null, null, true) is called on each non-null registered context, and
        // then contextIds is emptied so later lookups return null.
        if (contextIds.size() > 0) {
            int size = contextIds.size();

            for (int i = 0; i < size;i++) {
                for (Map.Entry<Integer, JsContext> next : contextIds.entrySet()) {
                    if (next == null || next.getValue() == null) {
                        continue;
                    }
                    next.getValue().error(null,null,true);
                }
            }
            contextIds.clear();
        }
    }


    /**
     * The id is the hash of a random UUID, so it can be any int value, negative included.
     */
    public int contextIdGenerator() {
        return UUID.randomUUID().hashCode();
    }

    /**
     * Removing an id that is not registered leaves both maps unchanged.
     */
    public void expiredJsContext(int id) {
        if (contextIds != null && optionIds != null) {
            contextIds.remove(id);
            optionIds.remove(id);
        }
    }

    public JsContext getJsContext(int id) {
        return contextIds.get(id);
    }

    public String getOption(int key) {
        return optionIds.get(key);
    }

    public void hideProgress() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity)activity).hideProgress();
            }
        }
    }

    public void launchError(JsContext context) {
        JSONObject response = new JSONObject();
        response.put("errDesc", getContext().getString(R.string.js_launch_error));
        response.put("requestArg", context.getArg());
        context.fail();
    }

    /**
     * Registering an id that is already present replaces both its context and its option.
     */
    public void newJsContext(int id, JsContext context ,String options) {
        if (contextIds != null && optionIds != null) {
            contextIds.put(id, context);
            optionIds.put(id, options);
        }
    }

    /**
     * errId is a string resource id, resolved here and shown as the progress message.
     */
    public void showProgress(int errId) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity)activity).showProgress(getContext().getString(errId));
            }
        }
    }

}
