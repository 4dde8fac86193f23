package com.taltevo.android.events;

import eventindex.SpanBuilderHelper;
import eventindex.LoadMoreListener;
import eventindex.FlowButtonConfirmListener;

import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesTagManageActivity;
import com.taltevo.android.vendor.module.moment.event.OAAssociateToDetailEvent;
import com.taltevo.android.vendor.module.moment.event.OAAssociatesMomentEvent;
import com.taltevo.android.vendor.module.moment.event.OAAssociatesTagStatus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import eventmethod.SubscriberMethodInfo;

/**
 * Maps moment screens to their subscriber methods. The two handlers of the main activity use the
 * default thread, and the image delete handler runs on the main thread.
 */
public class MomentEventBusIndex implements FlowButtonConfirmListener {
    public static final Map<Class<?>, LoadMoreListener> instance;

    static {
        
        instance = new HashMap<>();

        SpanBuilderHelper info;

        info = new SpanBuilderHelper(OAAssociatesMainActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAAssociatesMomentEvent", OAAssociatesMomentEvent.class),
            new SubscriberMethodInfo("getOAAssociateToDetailEvent", OAAssociateToDetailEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SpanBuilderHelper(OAAssociatesTagManageActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAAssociatesTagStatus", OAAssociatesTagStatus.class),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SpanBuilderHelper(OAAssociatesEditDynamicActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImageDeleteEvent", DeleteImageEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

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
