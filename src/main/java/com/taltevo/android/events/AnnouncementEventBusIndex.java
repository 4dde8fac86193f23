/*
 * Gives greenrobot EventBus prebuilt subscriber metadata, so it can find handler methods from this
 * table instead of scanning classes. The static block fills the map once, when the class loads,
 * with two fragment classes. Each fragment receives NewPostEvent through a method named
 * onNewPostEvent, which runs on the main thread.
 */
package com.taltevo.android.events;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.bulletin.BulletinFragment;
import com.taltevo.android.forum.bulletin.BulletinHistoryFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class AnnouncementEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> instance;

    static {
        
        instance = new HashMap<>();

        SimpleSubscriberInfo info;

        // The library looks up onNewPostEvent by exact name and NewPostEvent parameter type when
        // the fragment registers, so renaming that method means changing this string too.
        info = new SimpleSubscriberInfo(BulletinHistoryFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        });
        instance.put(BulletinHistoryFragment.class, info);

        info = new SimpleSubscriberInfo(BulletinFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewPostEvent", NewPostEvent.class, ThreadMode.MAIN),
        });
        instance.put(BulletinFragment.class, info);

    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns the stored entry, or null for any class not listed, in which case EventBus looks
        // elsewhere for that class's handlers.
        SubscriberInfo info = instance.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
