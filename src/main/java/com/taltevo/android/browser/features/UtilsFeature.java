/*
 * Exposes methods marked @JsInterface with RunOnType.NON_UI_THREAD. getEventState looks up a named
 * event through the Controller obtained from Controller.get() and returns that event's JSON as
 * text.
 */
package com.taltevo.android.browser.features;

import com.taltevo.android.browser.Controller;
import com.taltevo.android.browser.Feature;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.browser.event.BaseEvent;

public class UtilsFeature extends Feature {

    /**
     * Assigned once in the constructor from Controller.get(); getEventState dereferences it
     * without a null check.
     */
    public Controller controller;

    public UtilsFeature(FeatureProxy proxy) {
        super(proxy);
        controller = Controller.get();
    }

    /* preferences */
    @JsInterface(RunOnType.NON_UI_THREAD)
    public void savePrefs(String key, String json) {
    }

    // preference storage is unavailable; this always fails
    @JsInterface(RunOnType.NON_UI_THREAD)
    public String getPrefs(String key) {
        new StringBuilder().append("web-").append(key);
        throw null;
    }

    // preference storage is unavailable; this always fails
    @JsInterface(RunOnType.NON_UI_THREAD)
    public void removePrefs(String key) {
        throw null;
    }

    @JsInterface(RunOnType.NON_UI_THREAD)
    public String getEventState(String eventName) {
        // An unknown event name returns null to the caller instead of throwing.
        BaseEvent be = controller.getEvent(eventName);
        if (be == null) {
            return null;
        }
        // createJson's result is turned into a string, so the caller receives plain JSON text
        // rather than an object.
        return be.createJson().toString();
    }

}
