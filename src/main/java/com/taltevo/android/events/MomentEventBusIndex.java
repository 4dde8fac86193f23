/*
 * Registers subscriber metadata for the associates moment screens with greenrobot EventBus. The
 * static block fills the shared map once at class load with three activity classes.
 * getSubscriberInfo answers the library's per-class lookups from it. Only the edit activity's
 * image-delete handler is pinned to the main thread; the rest run on the posting thread.
 */
package com.taltevo.android.events;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesTagManageActivity;
import com.taltevo.android.oa.associates.event.OAAssociateToDetailEvent;
import com.taltevo.android.oa.associates.event.OAAssociatesMomentEvent;
import com.taltevo.android.oa.associates.event.OAAssociatesTagStatus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MomentEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> instance;

    static {
        
        instance = new HashMap<>();

        SimpleSubscriberInfo info;

        // Neither handler has a ThreadMode, so each runs on the thread that posts its event. The
        // library finds each one by this exact name and parameter type when the activity
        // registers.
        info = new SimpleSubscriberInfo(OAAssociatesMainActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAAssociatesMomentEvent", OAAssociatesMomentEvent.class),
            new SubscriberMethodInfo("getOAAssociateToDetailEvent", OAAssociateToDetailEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // The tag manage activity receives OAAssociatesTagStatus on the posting thread.
        info = new SimpleSubscriberInfo(OAAssociatesTagManageActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAAssociatesTagStatus", OAAssociatesTagStatus.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // DeleteImageEvent comes from the gallery package and is also subscribed to by
        // PunchOutFragment in PunchEventBusIndex. A single post reaches registered instances of
        // both, here on the main thread.
        info = new SimpleSubscriberInfo(OAAssociatesEditDynamicActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImageDeleteEvent", DeleteImageEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for a class that has no entry.
        SubscriberInfo info = instance.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
