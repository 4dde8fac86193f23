package com.taltevo.android.events;

import eventindex.SpanBuilderHelper;
import eventindex.LoadMoreListener;
import eventindex.FlowButtonConfirmListener;

import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.module.approval.activity.ApprovalActivity;
import com.taltevo.android.vendor.module.approval.activity.ApprovalMainActivity;
import com.taltevo.android.vendor.module.approval.event.ApprovalListChangedEvent;
import com.taltevo.android.vendor.module.approval.event.ApprovalUnReadCountChangeEvent;
import com.taltevo.android.vendor.module.approval.event.AttachmentUploadSuccessEvent;
import com.taltevo.android.vendor.module.approval.fragment.ApprovalListFragment;
import com.taltevo.android.vendor.module.approval.fragment.ApprovalTaskFragment;
import com.taltevo.android.vendor.module.approval.fragment.MyApprovalTaskFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import eventmethod.SubscriberMethodInfo;

/**
 * Maps approval screens to their subscriber methods; entries without a ThreadMode use the library
 * default thread.
 */
public class ApprovalEventBusIndex implements FlowButtonConfirmListener {
    public static final Map<Class<?>, LoadMoreListener> instance;

    static {
        
        instance = new HashMap<>();

        SpanBuilderHelper info;

        // The main activity listens for both unread count changes and flow case status updates, so
        // both methods must keep these names and parameter types.
        info = new SpanBuilderHelper(ApprovalMainActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApprovalUnReadCountChangedEvent", ApprovalUnReadCountChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFlowCaseStatusUpdatedEvent", FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        });
        // Keying by getSubscriberClass keeps the key in step with the class given to the
        // constructor.
        instance.put(info.getSubscriberClass(), info);

        info = new SpanBuilderHelper(MyApprovalTaskFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onApprovalUnReadCountChangedEvent", ApprovalUnReadCountChangeEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SpanBuilderHelper(ApprovalListFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getApprovalListChangedEvent", ApprovalListChangedEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SpanBuilderHelper(ApprovalTaskFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFlowCaseStatusUpdatedEvent", FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SpanBuilderHelper(ApprovalActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAttachmentUploadSuccess", AttachmentUploadSuccessEvent.class, ThreadMode.MAIN),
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
