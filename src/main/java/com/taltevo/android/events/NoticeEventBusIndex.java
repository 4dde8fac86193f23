/*
 * Registers the enterprise notice main activity with greenrobot EventBus so the library can find
 * its handler from this map instead of by scanning. The map is filled once at class load and holds
 * a single entry.
 */
package com.taltevo.android.events;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeMainActivity;
import com.taltevo.android.vendor.module.notice.event.EnterpriseNoticeUpdateReadEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class NoticeEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> instance;

    static {
        
        instance = new HashMap<>();

        SimpleSubscriberInfo info;

        // getUpdateReadEvent has no ThreadMode, so the default POSTING applies and it runs on
        // whichever thread posts EnterpriseNoticeUpdateReadEvent.
        info = new SimpleSubscriberInfo(EnterpriseNoticeMainActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getUpdateReadEvent", EnterpriseNoticeUpdateReadEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Any class other than the one listed gets null.
        SubscriberInfo info = instance.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
