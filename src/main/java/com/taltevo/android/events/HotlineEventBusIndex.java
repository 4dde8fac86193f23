package com.taltevo.android.events;

import eventindex.SpanBuilderHelper;
import eventindex.LoadMoreListener;
import eventindex.FlowButtonConfirmListener;

import com.taltevo.android.events.hotline.CloseMsgFunctionEvent;
import com.taltevo.android.vendor.module.hotline.HotlinesConversationActivity;
import com.taltevo.android.vendor.module.hotline.ListConversationsActivity;
import com.taltevo.android.vendor.module.hotline.event.DeleteConversationItemEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import eventmethod.SubscriberMethodInfo;

/**
 * Maps hotline screens to their subscriber methods; the method names must match the subscriber
 * methods exactly, spelling included.
 */
public class HotlineEventBusIndex implements FlowButtonConfirmListener {
    public static final Map<Class<?>, LoadMoreListener> instance;

    static {
        
        instance = new HashMap<>();

        SpanBuilderHelper info;

        info = new SpanBuilderHelper(ListConversationsActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteConversationevens", DeleteConversationItemEvent.class, ThreadMode.MAIN),
        });
        // The class is keyed directly here, so the key must match the class passed to the
        // constructor.
        instance.put(ListConversationsActivity.class, info);

        info = new SpanBuilderHelper(HotlinesConversationActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onColseMsgFunctionEvent", CloseMsgFunctionEvent.class, ThreadMode.MAIN),
        });
        instance.put(HotlinesConversationActivity.class, info);

    }

    @Override
    public LoadMoreListener getSubscriberInfo(Class<?> subscriberClass) {
        LoadMoreListener info = instance.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
