package com.taltevo.android.events;

import eventindex.SpanBuilderHelper;
import eventindex.LoadMoreListener;
import eventindex.FlowButtonConfirmListener;

import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.vendor.module.announcement.BulletinFragment;
import com.taltevo.android.vendor.module.announcement.BulletinHistoryFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import eventmethod.SubscriberMethodInfo;

/**
 * Maps each subscriber class to its subscriber methods so that lookups need not scan the class;
 * both bulletin fragments handle NewPostEvent on the main thread.
 */
public class AnnouncementEventBusIndex implements FlowButtonConfirmListener {
    public static final Map<Class<?>, LoadMoreListener> instance;

    static {
        
        instance = new HashMap<>();

        SpanBuilderHelper info;

        info = new SpanBuilderHelper(BulletinHistoryFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        });
        // The class is keyed directly here, so the key must match the class passed to the
        // constructor above.
        instance.put(BulletinHistoryFragment.class, info);

        info = new SpanBuilderHelper(BulletinFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        });
        instance.put(BulletinFragment.class, info);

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
