package com.taltevo.android.events;

import eventindex.SpanBuilderHelper;
import eventindex.LoadMoreListener;
import eventindex.FlowButtonConfirmListener;

import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;
import com.taltevo.android.vendor.module.rental.event.RefreshVIPOrderEvent;
import com.taltevo.android.vendor.module.rental.fragment.OrderRecordFragment;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.vipparking.VIPReserveFragment;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import eventmethod.SubscriberMethodInfo;

/**
 * Maps rental screens to their subscriber methods. Several classes share simple names across
 * packages, so each entry must reference the intended class.
 */
public class RentalEventBusIndex implements FlowButtonConfirmListener {
    public static final Map<Class<?>, LoadMoreListener> instance;

    static {
        
        instance = new HashMap<>();

        SpanBuilderHelper info;

        info = new SpanBuilderHelper(OrderConfirmActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCreateOrUpdateMeeting", MeetingReservationDetailDTO.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SpanBuilderHelper(OrderDetailActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SpanBuilderHelper(VIPReserveFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshVIPOrderEvent", RefreshVIPOrderEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SpanBuilderHelper(OrderRecordFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecordUpdateEvent", RecordUpdateEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // Fully qualified because a different OrderDetailActivity from the vipparking package is
        // imported above; the map needs both as separate keys.
        info = new SpanBuilderHelper(com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // Fully qualified because it is a separate class from the imported OrderConfirmActivity,
        // and each needs its own entry.
        info = new SpanBuilderHelper(com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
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
