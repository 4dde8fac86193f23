/*
 * Exposes native operations to page JavaScript: each @JsInterface method gets a JsContext carrying
 * the call's JSON argument, and either answers through it or calls interrupt on it. Launches of
 * other pages go through PathManager, with a ChoosePathDialog when several targets match. Launches
 * that expect a result park their JsContext in pendingResults under a request code until
 * onActivityResult answers it with the "resultJson" extra that setDataForResult writes on the
 * launched side. Event subscriptions keep their JsContext in eventListeners, mirror the per-name
 * count into the shared Controller, and receive every onEvent payload for that name. onRecycle
 * fails whatever is still pending and rolls back those counts.
 */
package com.taltevo.android.browser.features;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.util.SparseArray;
import android.widget.Toast;

import com.taltevo.android.R;
import com.taltevo.android.browser.ChoosePathDialog;
import com.taltevo.android.browser.Controller;
import com.taltevo.android.browser.Feature;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.PathConfig;
import com.taltevo.android.browser.PathManager;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.browser.ajax.AjaxUtil;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Common extends Feature {

    /**
     * Contexts waiting for an activity result, keyed by the request code they were launched with;
     * entries leave only through onActivityResult or onRecycle.
     */
    public SparseArray<JsContext> pendingResults;
    public Controller controller;
    /**
     * Subscribers per event name, guarded by its own monitor because listener calls run off the UI
     * thread. Each list's size equals what addEventListener added to the Controller's count for
     * that name.
     */
    public HashMap<String, ArrayList<JsContext>> eventListeners;
    /**
     * Next request code to hand out; advanced only after startActivityForResult returns without
     * throwing.
     */
    public int requestCode;

    public Common(FeatureProxy proxy) {
        super(proxy);
        pendingResults = new SparseArray<>();
        controller = Controller.get();
        eventListeners = new HashMap<>();
    }

    @JsInterface(RunOnType.NON_UI_THREAD)
    public void ajax(JsContext jsContext) {
        ELog.i("Common", "ajax " + jsContext);
        AjaxUtil.request(Common.this, jsContext);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void share(JsContext jsContext) {
        JSONObject args = jsContext.getArg();
        jsContext.interrupt();
        ELog.d("Common", "share " + args);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void coverCurrentPage(JsContext jsContext) {
        jsContext.interrupt();
        JSONObject args = jsContext.getArg();
        // An argument of exactly {"arg": s} passes the bare string with mode 7; any other object
        // is passed as serialized JSON with mode 0. For example {"arg":"a.html"} gives loadPage(7,
        // "a.html"), while {"arg":"a","x":1} gives loadPage(0, that JSON text).
        if (args.length() == 1 && args.has("arg")) {
            getWebView().loadPage(7, args.getString("arg", ""));
        } else {
            getWebView().loadPage(0, jsContext.getArg()
                    .toString());
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void startPage(JsContext jsContext) {
        jsContext.interrupt();

        final JsContext context = jsContext;
        // With a single matching target the intent is built directly; otherwise the user picks
        // from every PathConfig found for the argument's namespace. A cancelled or null choice is
        // only logged, since this call sends nothing back to the page.
        if (!PathManager.isMultiple(getContext(), jsContext.getArg())) {
            Intent intent = PathManager.buildIntent(getContext(), false, jsContext.getArg());
            startIntent(intent);
            return;
        }

        String namespace = jsContext.getArg().getString("namespace", null);
        ArrayList<PathConfig> choices = PathManager.findPath(getContext(), namespace);
        ChoosePathDialog d = new ChoosePathDialog(getContext(), choices);
        d.setOnChoosedListener(new ChoosePathDialog.OnChoosedListener() {
            @Override
            public void onChoosed(PathConfig config) {
                if (config == null) {
                    return;
                }
                Intent intent = PathManager.buildIntent(getContext(), config, false, context.getArg());
                startIntent(intent);
            }

            @Override
            public void onCancel() {
                ELog.d("Common", "onCancel ");
            }
        });
        d.show();
    }

    /**
     * Unlike startPage, the context is not interrupted here because it must stay open until
     * onActivityResult or launchError answers it. Each failure path (no intent, no activity, null
     * choice, dialog cancel) ends in launchError, so the page still gets a callback.
     */
    @JsInterface(RunOnType.UI_THREAD)
    public void startPageForResult(JsContext jsContext) {
        if (!PathManager.isMultiple(getContext(), jsContext.getArg())) {
            final JsContext context = jsContext;
            Intent intent = PathManager.buildIntent(getContext(), true, jsContext.getArg());
            if (intent == null) {
                Toast.makeText(getContext(), R.string.js_launch_params_error, Toast.LENGTH_SHORT)
                        .show();
                ELog.e("Common", "startPage can't build Intent with: " + jsContext.getArg());
                launchError(context);
                return;
            }
            try {
                // The context is stored before launching. If the launch throws, the entry stays
                // under the unchanged code and is replaced by the next launch, while launchError
                // answers the page now.
                pendingResults.put(requestCode, jsContext);
                startActivityForResult(requestCode, intent);
                requestCode++;
            } catch (ActivityNotFoundException e) {
                ELog.e("Common", "startPage can't build Intent with: " + jsContext.getArg());
                launchError(context);
            }
            return;
        } else {
            String namespace = jsContext.getArg().getString("namespace", null);
            ArrayList<PathConfig> choices = PathManager.findPath(getContext(), namespace);
            ChoosePathDialog d = new ChoosePathDialog(getContext(), choices);
            final JsContext context = jsContext;
            d.setOnChoosedListener(new ChoosePathDialog.OnChoosedListener() {
                @Override
                public void onChoosed(PathConfig config) {
                    if (config == null) {
                        launchError(context);
                        return;
                    }
                    Intent intent = PathManager.buildIntent(getContext(), config, true, context.getArg());
                    if (intent == null) {
                        ELog.e("Common", "startPage can't build Intent with: " + context.getArg());
                        launchError(context);
                    } else {
                        try {
                            pendingResults.put(requestCode, context);
                            startActivityForResult(requestCode, intent);
                            requestCode++;
                        } catch (ActivityNotFoundException e) {
                            ELog.e("Common", "startPage can't build Intent with: " + context.getArg());
                            launchError(context);
                        }
                    }
                }

                @Override
                public void onCancel() {
                    launchError(context);
                }
            });
            d.show();
        }
    }

    /**
     * Both a null intent from PathManager and a missing activity end in the same short toast;
     * nothing is reported back to JavaScript.
     */
    public final void startIntent(Intent intent) {
        if (intent == null) {
            ToastManager.showToastShort(getContext(), R.string.js_launch_params_error);
        } else {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastManager.showToastShort(getContext(), R.string.js_launch_params_error);
            }
        }
    }

    /**
     * Error payload sent to the page is {"errDesc": localized launch error, "requestArg": original
     * argument}, so the caller can tell which launch failed.
     */
    public final void launchError(JsContext jsContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("errDesc", getContext().getString(R.string.js_launch_error));
        jsonObject.put("requestArg", jsContext.getArg());
        jsContext.error(null, jsonObject, true);
    }

    /**
     * Runs in the launched page. The argument is serialized into the "resultJson" extra with
     * RESULT_OK, which is the key the launching side's onActivityResult parses back into a
     * JSONObject.
     */
    @JsInterface(RunOnType.UI_THREAD)
    public void setDataForResult(JsContext jsContext) {
        JSONObject args = jsContext.getArg();
        jsContext.interrupt();
        ELog.d("Common", "setDataForResult " + args.toString());
        Intent intent = new Intent();
        intent.putExtra("resultJson", args.toString());
        getProxy().setDataForResult(Activity.RESULT_OK, intent);
    }

    @JsInterface(RunOnType.NON_UI_THREAD)
    public void addEventListener(JsContext jsContext) {
        synchronized (eventListeners) {
            // The event name comes from the bare "arg" key; without it the call is interrupted and
            // nothing is registered.
            String eventName = jsContext.getArg().getString("arg", null);
            if (eventName == null) {
                jsContext.interrupt();
                return;
            }
            ArrayList<JsContext> listenerList = eventListeners.get(eventName);
            if (listenerList == null) {
                listenerList = new ArrayList<JsContext>();
                eventListeners.put(eventName, listenerList);
            }
            // The controller count rises once per registration, so registering a name twice gives
            // a count of 2 and two list entries. Removal and onRecycle subtract the list size,
            // keeping both in step.
            controller.controlEventListener(eventName, 1);
            // The context is kept open so onEvent can call success on it repeatedly.
            listenerList.add(jsContext);
        }
    }

    @JsInterface(RunOnType.NON_UI_THREAD)
    public void removeEventListener(String eventName) {
        synchronized (eventListeners) {
            // Drops every listener of the name at once: each is interrupted and the controller
            // count falls by how many there were. An unknown name is a no-op.
            ArrayList<JsContext> contextList = eventListeners.remove(eventName);
            if (contextList == null) {
                return;
            }
            for (JsContext context : contextList) {
                context.interrupt();
            }
            controller.controlEventListener(eventName, -contextList.size());
            contextList.clear();
        }
    }

    @JsInterface(RunOnType.NON_UI_THREAD)
    public void sendEvent(JsContext jsContext) {
        // The call is interrupted up front, so the page never gets an answer. A "name" key is
        // required, and the whole argument object is forwarded so receivers see the name plus any
        // other fields; onEvent matches on the same "name" key.
        jsContext.interrupt();
        String eventName = jsContext.getArg().getString("name", null);
        if (eventName == null) {
            return;
        }
        controller.sendEvent(jsContext.getArg());
    }

    @JsInterface(RunOnType.NON_UI_THREAD)
    public void openImage(JsContext jsContext) {
        // Routes to "app/image.viewer". A bare {"arg": url} is rewritten to {"url": url}; any
        // other argument is passed unchanged as the route's "object". For example {"arg":"a.png"}
        // gives {"namespace":"app/image.viewer","object":{"url":"a.png"}}. Unlike startIntent, a
        // null intent is dropped without a toast.
        JSONObject route = new JSONObject();
        route.put("namespace", "app/image.viewer");
        JSONObject args = jsContext.getArg();
        jsContext.interrupt();
        if (args.has("arg")) {
            String url = args.getString("arg", null);
            if (url == null) {
                return;
            }
            args = new JSONObject();
            args.put("url", url);
        }
        route.put("object", args);
        Intent intent = PathManager.buildIntent(getContext(), false, route);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void toast(JsContext jsContext) {
        JSONObject args = jsContext.getArg();
        jsContext.interrupt();
        String msg = null;
        int duration = Toast.LENGTH_SHORT;
        // Two shapes are accepted. {"msg": text, "duration": d} gives LENGTH_LONG only when d is a
        // case-insensitive "long". {"arg": text} is always short. Anything else is logged and
        // ignored.
        if (args.has("msg")) {
            msg = args.getString("msg", null);
            String durationString = args.getString("duration", "short");
            duration = "long".equalsIgnoreCase(durationString) ? Toast.LENGTH_LONG
                    : Toast.LENGTH_SHORT;
        } else if (args.has("arg")) {
            msg = args.getString("arg", null);
        }
        if (msg == null) {
            ELog.w("Common", "toast nonsupport arg : " + args);
            return;
        }
        Toast.makeText(getContext(), msg, duration).show();
    }

    /* vibrate */
    @JsInterface(RunOnType.NON_UI_THREAD)
    public void vibrate(JsContext jsContext) {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        JSONObject args = jsContext.getArg();
        jsContext.interrupt();
        // "arg" must be an array of millisecond durations passed to vibrate(pattern, -1), where -1
        // plays the pattern once. For example [0,200,100,200] waits 0, buzzes 200, pauses 100,
        // then buzzes 200. A missing "arg" or any failure reading it gives a single 100 ms buzz.
        if (args.has("arg")) {
            try {
                JSONArray list = args.getJSONArraySecurity("arg");
                long[] pattern = new long[list.length()];
                for (int i = 0, len = list.length(); i < len; i++) {
                    pattern[i] = list.getLong(i);
                }
                vibrator.vibrate(pattern, -1);
            } catch (Exception e) {
                e.printStackTrace();
                vibrator.vibrate(100);
            }
        } else {
            vibrator.vibrate(100);
        }
    }

    /* sms */
    @JsInterface(RunOnType.NON_UI_THREAD)
    public void sms(JsContext jsContext) {
        JSONObject args = jsContext.getArg();
        jsContext.interrupt();
        String phone = "";
        String msg = null;
        // {"phone", "msg"} fills both, with a missing msg becoming "". {"arg": text} sends text
        // with an empty recipient. msg stays null only when neither key exists.
        if (args.has("phone")) {
            phone = args.getString("phone", "");
            msg = args.getString("msg", "");
        } else if (args.has("arg")) {
            msg = args.getString("arg", "");
        }
        if (msg == null) {
            ELog.w("Common", "sms nonsupport arg : " + args);
            return;
        }
        // ACTION_SENDTO with an smsto: URI addresses a messaging app to phone, with the text in
        // "sms_body".
        Uri smsToUri = UriUtils.buildUri("smsto:", phone);
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", msg);
        getProxy().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ELog.d("Common", "onActivityResult " + requestCode + ", " + resultCode);
        // Codes not in pendingResults are ignored. The entry is removed before answering, so each
        // context is answered once.
        JsContext context = pendingResults.get(requestCode);
        if (context == null) {
            return;
        }
        pendingResults.remove(requestCode);
        // A cancelled result, a null intent, a missing "resultJson" or unparsable JSON all become
        // error with no payload; only a parsable "resultJson" string reaches success.
        if (resultCode != Activity.RESULT_OK || data == null) {
            context.error(null, null, true);
        } else {
            try {
                String resultJson = data.getStringExtra("resultJson");
                ELog.d("Common", "onActivityResult " + context + ", " + resultJson);
                if (resultJson == null) {
                    context.error(null, null, true);
                } else {
                    context.success(new JSONObject(resultJson), true);
                }
            } catch (com.taltevo.android.support.json.JSONException e) {
                e.printStackTrace();
                context.error(null, null, true);
            }
        }
    }

    /**
     * Delivers the whole payload to every context registered under its "name" via success(data,
     * false) and leaves them registered; names without listeners are dropped.
     */
    public void onEvent(JSONObject data) {
        synchronized (eventListeners) {
            String eventName = data.getString("name", null);
            if (eventName == null) {
                return;
            }
            ArrayList<JsContext> listenerList = eventListeners.get(eventName);
            if (listenerList == null) {
                return;
            }
            for (JsContext context : listenerList) {
                context.success(data, false);
            }
        }
    }

    @Override
    public void onRecycle() {
        // Pending launches cannot get a result after recycle, so each one is failed. Then each
        // event name's controller count is reduced by its list size, undoing the additions made in
        // addEventListener.
        if (pendingResults.size() > 0) {
            int n = pendingResults.size();
            for (int i = 0; i < n; i++) {
                pendingResults.valueAt(i).error(null, null, true);
            }
            pendingResults.clear();
        }
        synchronized (eventListeners) {
            for (Map.Entry<String, ArrayList<JsContext>> entry : eventListeners.entrySet()) {
                controller.controlEventListener(entry.getKey(), -entry.getValue().size());
                entry.getValue().clear();
            }
            eventListeners.clear();
        }
    }
}
