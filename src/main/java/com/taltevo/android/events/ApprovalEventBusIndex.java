/*
 * Registers subscriber metadata for the approval screens with greenrobot EventBus, keyed by
 * subscriber class in a static map that is filled once at class load. Five classes are listed;
 * ApprovalMainActivity is the only one with two handlers. Every handler runs on the main thread
 * except the one in ApprovalListFragment. getSubscriberInfo answers the library's lookups from
 * this map.
 */
package com.taltevo.android.events;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.module.approval.activity.ApprovalActivity;
import com.taltevo.android.vendor.module.approval.activity.ApprovalMainActivity;
import com.taltevo.android.vendor.module.approval.event.ApprovalListChangedEvent;
import com.taltevo.android.oa.approval.event.ApprovalUnReadCountChangeEvent;
import com.taltevo.android.vendor.module.approval.event.AttachmentUploadSuccessEvent;
import com.taltevo.android.oa.approval.fragment.ApprovalListFragment;
import com.taltevo.android.vendor.module.approval.fragment.ApprovalTaskFragment;
import com.taltevo.android.vendor.module.approval.fragment.MyApprovalTaskFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class ApprovalEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> instance;

    static {
        
        instance = new HashMap<>();

        SimpleSubscriberInfo info;

        // EventBus resolves each method by this exact name and event parameter type when the class
        // registers. Renaming a subscriber method or changing its parameter type therefore needs
        // the matching entry updated here. The true argument is the library's
        // shouldCheckSuperclass flag.
        info = new SimpleSubscriberInfo(ApprovalMainActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApprovalUnReadCountChangedEvent", ApprovalUnReadCountChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFlowCaseStatusUpdatedEvent", FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        });
        // info.getSubscriberClass() returns the same class passed to the constructor just above,
        // so the key matches the entry.
        instance.put(info.getSubscriberClass(), info);

        info = new SimpleSubscriberInfo(MyApprovalTaskFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApprovalUnReadCountChangedEvent", ApprovalUnReadCountChangeEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // No ThreadMode is given, so the library default POSTING applies. This method runs on
        // whatever thread posts ApprovalListChangedEvent, unlike every other handler in this file.
        info = new SimpleSubscriberInfo(ApprovalListFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getApprovalListChangedEvent", com.taltevo.android.vendor.module.approval.event.ApprovalListChangedEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // ApprovalTaskFragment shares FlowCaseStatusUpdatedEvent with ApprovalMainActivity, so one
        // post of that event reaches registered instances of both classes.
        info = new SimpleSubscriberInfo(ApprovalTaskFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFlowCaseStatusUpdatedEvent", FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SimpleSubscriberInfo(ApprovalActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAttachmentUploadSuccess", AttachmentUploadSuccessEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Lookup uses the exact class; for an unlisted class it returns null.
        SubscriberInfo info = instance.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
