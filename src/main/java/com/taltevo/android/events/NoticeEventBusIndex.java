package com.taltevo.android.events;

import eventindex.SpanBuilderHelper;
import eventindex.LoadMoreListener;
import eventindex.FlowButtonConfirmListener;

import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeMainActivity;
import com.taltevo.android.vendor.module.notice.event.EnterpriseNoticeUpdateReadEvent;

import java.util.HashMap;
import java.util.Map;

import eventmethod.SubscriberMethodInfo;

/**
 * Maps the enterprise notice activity to its single read-update handler, which uses the default
 * thread because no ThreadMode is given.
 */
public class NoticeEventBusIndex implements FlowButtonConfirmListener {
    public static final Map<Class<?>, LoadMoreListener> instance;

    static {
        
        instance = new HashMap<>();

        SpanBuilderHelper info;

        info = new SpanBuilderHelper(EnterpriseNoticeMainActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getUpdateReadEvent", EnterpriseNoticeUpdateReadEvent.class),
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
