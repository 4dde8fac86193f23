package com.taltevo.android.browser.event;

import android.content.Context;

import com.taltevo.android.developer.ELog;

import java.util.HashMap;
import java.util.Map;

/**
 * The device events that pages may listen to, by name. Each event class needs a (Context)
 * constructor. No event class is registered yet.
 */
public class EventConfig {
    /**
     * Nothing is put into this map, so containsName is always false and createEvent always null.
     */
    private static final Map<String, Class<? extends BaseEvent>> EVENTS = new HashMap<>();

    public static boolean containsName(String name) {
        return name != null && EVENTS.containsKey(name);
    }

    public static BaseEvent createEvent(String name, Context context) {
        Class<? extends BaseEvent> eventClass = EVENTS.get(name);
        if (eventClass == null) {
            return null;
        }
        try {
            // Any reflection failure, such as no public (Context) constructor or a throwing
            // constructor, is logged and gives null.
            return eventClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            ELog.e("EventConfig", "createEvent failed: " + name);
            return null;
        }
    }
}
