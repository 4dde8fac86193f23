/*
 * Registers subscriber metadata for the rental, order and VIP parking screens with greenrobot
 * EventBus. The static block fills the shared map once at class load with six classes, and every
 * handler runs on the main thread. Two class names occur twice, in different packages, and are
 * written fully qualified so that each gets its own key. getSubscriberInfo serves the library's
 * lookups from the map.
 */
package com.taltevo.android.events;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;
import com.taltevo.android.vendor.module.rental.event.RefreshVIPOrderEvent;
import com.taltevo.android.vendor.module.rental.fragment.OrderRecordFragment;
import com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.vipparking.VIPReserveFragment;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class RentalEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> instance;

    static {
        
        instance = new HashMap<>();

        SimpleSubscriberInfo info;

        // PaymentNotifyEvent reaches four classes listed here through onPaymentNotifyEvent.
        // MeetingReservationDetailDTO also reaches classes registered in MeetingEventBusIndex, so
        // one post of it reaches every registered instance of all those subscribers.
        info = new SimpleSubscriberInfo(OrderConfirmActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCreateOrUpdateMeeting", MeetingReservationDetailDTO.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // This OrderDetailActivity is the imported one from the resourcereservation.vipparking
        // package, not the rental.activity class listed further down.
        info = new SimpleSubscriberInfo(OrderDetailActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // The VIP reserve fragment handles RefreshVIPOrderEvent on the main thread. The library
        // matches onRefreshVIPOrderEvent by exact name and parameter type.
        info = new SimpleSubscriberInfo(VIPReserveFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshVIPOrderEvent", RefreshVIPOrderEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // OrderRecordFragment is the only class that handles RecordUpdateEvent.
        info = new SimpleSubscriberInfo(OrderRecordFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecordUpdateEvent", RecordUpdateEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // Each fully qualified class is a separate Class object and so a separate map key. This
        // entry therefore sits beside the imported OrderDetailActivity entry and does not replace
        // it.
        info = new SimpleSubscriberInfo(com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // The same holds for this vipparking OrderConfirmActivity, which is listed alongside the
        // imported rental.activity class. It registers only the payment handler.
        info = new SimpleSubscriberInfo(com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentNotifyEvent", PaymentNotifyEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null when the exact class has no entry.
        SubscriberInfo info = instance.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
