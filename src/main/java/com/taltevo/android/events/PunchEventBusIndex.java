/*
 * Registers subscriber metadata for the punch screens with greenrobot EventBus. The static block
 * fills the shared map once at class load with two activities and one fragment. Some entries use
 * REST response and DTO classes directly as event types. getSubscriberInfo serves the library's
 * lookups from the map.
 */
package com.taltevo.android.events;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.vendor.module.punch.activity.PunchOutDetailActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.vendor.module.punch.fragment.PunchOutFragment;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersResponse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class PunchEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> instance;

    static {
        
        instance = new HashMap<>();

        SimpleSubscriberInfo info;

        // GoOutPunchLogDTO is delivered on the main thread both here and in PunchOutFragment,
        // through methods with the same name. A single post reaches registered instances of both
        // classes.
        info = new SimpleSubscriberInfo(PunchOutDetailActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getGoOutPunchLogDTO", GoOutPunchLogDTO.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // No ThreadMode is given, so getListPunchStatusMembersResponse runs on whichever thread
        // posts ListPunchStatusMembersResponse.
        info = new SimpleSubscriberInfo(PunchStatusMemberActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getListPunchStatusMembersResponse", ListPunchStatusMembersResponse.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // Within this fragment, getGoOutPunchLogDTO runs on the main thread while
        // getDeleteImageEvent runs on the posting thread. DeleteImageEvent is also subscribed to
        // in MomentEventBusIndex.
        info = new SimpleSubscriberInfo(PunchOutFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getGoOutPunchLogDTO", GoOutPunchLogDTO.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getDeleteImageEvent", DeleteImageEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not listed.
        SubscriberInfo info = instance.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
