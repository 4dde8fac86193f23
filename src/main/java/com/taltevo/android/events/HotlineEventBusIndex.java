/*
 * Registers subscriber metadata for the hotline conversation screens with greenrobot EventBus. The
 * static block fills the map once at class load with two activity classes, each with one handler
 * on the main thread. getSubscriberInfo serves the library's per-class lookups from that map.
 */
package com.taltevo.android.events;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import com.taltevo.android.events.hotline.CloseMsgFunctionEvent;
import com.taltevo.android.vendor.module.hotline.HotlinesConversationActivity;
import com.taltevo.android.modual.hotlines.ListConversationsActivity;
import com.taltevo.android.vendor.module.hotline.event.DeleteConversationItemEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class HotlineEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> instance;

    static {
        
        instance = new HashMap<>();

        SimpleSubscriberInfo info;

        // The method names onDeleteConversationevens and onColseMsgFunctionEvent must match the
        // subscriber methods exactly as spelled. The library finds them by name and event type
        // when the class registers.
        info = new SimpleSubscriberInfo(ListConversationsActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteConversationevens", DeleteConversationItemEvent.class, ThreadMode.MAIN),
        });
        instance.put(ListConversationsActivity.class, info);

        info = new SimpleSubscriberInfo(HotlinesConversationActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onColseMsgFunctionEvent", CloseMsgFunctionEvent.class, ThreadMode.MAIN),
        });
        instance.put(HotlinesConversationActivity.class, info);

    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not listed here.
        SubscriberInfo info = instance.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
