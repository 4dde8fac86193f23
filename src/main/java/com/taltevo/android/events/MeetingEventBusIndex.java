/*
 * Registers subscriber metadata for the meeting, meeting-room and minutes screens with greenrobot
 * EventBus. The static block runs once at class load and puts one entry per subscriber class into
 * a shared map, keyed by that class. Several event types, such as MeetingReservationDetailDTO,
 * MinutesEditEvent and OAMeetingAttendeeEvent, go to more than one class, so a single post reaches
 * every registered instance of each. Handlers with no ThreadMode use the library default POSTING
 * and run on the thread that posted, while those marked MAIN run on the main thread. This
 * difference matters when an event is posted from a background thread. getSubscriberInfo answers
 * the library's lookups from the map.
 */
package com.taltevo.android.events;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingAttendStatusEditActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingModelEditActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingRoomActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMinutesDetailActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMinutesEditActivity;
import com.taltevo.android.vendor.module.meeting.bean.MeetingAttendStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingCancelEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomLockingEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAddOuterParticipantConfirmEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingNumEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAModelEvent;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendStatusEditFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingListFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingMinutesFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingRoomFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMyMeetingFragment;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MeetingEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> instance;

    static {
        
        instance = new HashMap<>();

        SimpleSubscriberInfo info;

        // Both handlers here have no ThreadMode, so if OAModelEvent or OAMeetingNumEvent is posted
        // off the main thread, they run off it too.
        info = new SimpleSubscriberInfo(OAMyMeetingFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAModelEvent", OAModelEvent.class),
            new SubscriberMethodInfo("getOAMeetingNumEvent", OAMeetingNumEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // MinutesEditEvent reaches four classes through a method named getMinutesDeleteEvent: this
        // activity, OAMeetingDetailActivity, OAMeetingListFragment and OAMeetingMinutesFragment.
        // The registered event type is MinutesEditEvent, whatever the method name says.
        info = new SimpleSubscriberInfo(OAMinutesDetailActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMinutesDeleteEvent", MinutesEditEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // MeetingReservationDetailDTO is used directly as an event type. In this map it reaches
        // OAMeetingRoomFragment, OAMeetingDetailActivity, OAMeetingRoomActivity and
        // OAMeetingListFragment through methods named getMeetingReservationDetailDTO.
        info = new SimpleSubscriberInfo(OAMeetingRoomFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMeetingReservationDetailDTO", MeetingReservationDetailDTO.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // Here onMeetingCancelEvent has no ThreadMode, while OAMeetingListFragment marks its
        // handler of the same name MAIN. One post of MeetingCancelEvent from a background thread
        // therefore runs this activity's handler on that thread and the fragment's handler on the
        // main thread.
        info = new SimpleSubscriberInfo(OAMeetingDetailActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMeetingReservationDetailDTO", MeetingReservationDetailDTO.class),
            new SubscriberMethodInfo("getMinutesDeleteEvent", MinutesEditEvent.class),
            new SubscriberMethodInfo("getMeetingStatusEvent", MeetingStatusEvent.class),
            new SubscriberMethodInfo("onMeetingCancelEvent", MeetingCancelEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // The fragment and OAMeetingAttendStatusEditActivity both subscribe to
        // MeetingAttendStatusEvent under the same method name, each on the posting thread.
        info = new SimpleSubscriberInfo(OAMeetingAttendStatusEditFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMeetingAttendStatusEvent", MeetingAttendStatusEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // OAMeetingAttendeeEvent reaches three classes: this activity, OAMeetingModelEditActivity
        // and OAMeetingEditActivity, each without a ThreadMode.
        info = new SimpleSubscriberInfo(OAMinutesEditActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAMeetingAttendeeEvent", OAMeetingAttendeeEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        info = new SimpleSubscriberInfo(OAMeetingRoomActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMeetingReservationDetailDTO", MeetingReservationDetailDTO.class),
            new SubscriberMethodInfo("getMeetingRoomStatusEvent", MeetingRoomStatusEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // Address, a model class, serves as an event here. Any Address that is posted reaches
        // onAddressEvent on the main thread in this activity and in OAMeetingEditActivity.
        info = new SimpleSubscriberInfo(OAMeetingModelEditActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getOAMeetingAttendeeEvent", OAMeetingAttendeeEvent.class),
            new SubscriberMethodInfo("onAddressEvent", Address.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAddOuterParticipantConfirmEvent", OAMeetingAddOuterParticipantConfirmEvent.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // OAMeetingEditActivity is the only class in this map that receives
        // MeetingRoomLockingEvent, and it does so on the posting thread. Its other three handlers
        // mirror those of OAMeetingModelEditActivity.
        info = new SimpleSubscriberInfo(OAMeetingEditActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAddOuterParticipantConfirmEvent", OAMeetingAddOuterParticipantConfirmEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getMeetingRoomLockingEvent", MeetingRoomLockingEvent.class),
            new SubscriberMethodInfo("getOAMeetingAttendeeEvent", OAMeetingAttendeeEvent.class),
            new SubscriberMethodInfo("onAddressEvent", Address.class, ThreadMode.MAIN),
        });
        instance.put(info.getSubscriberClass(), info);

        // Every subscriber class is put once. A second put for the same class would replace the
        // earlier entry and drop its methods.
        info = new SimpleSubscriberInfo(OAMeetingAttendStatusEditActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMeetingAttendStatusEvent", MeetingAttendStatusEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // This fragment combines three posting-thread handlers with one MAIN handler,
        // onMeetingCancelEvent, so its handlers can run on different threads for events posted off
        // the main thread.
        info = new SimpleSubscriberInfo(OAMeetingListFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMeetingReservationDetailDTO", MeetingReservationDetailDTO.class),
            new SubscriberMethodInfo("getMeetingStatusEvent", MeetingStatusEvent.class),
            new SubscriberMethodInfo("onMeetingCancelEvent", MeetingCancelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getMinutesDeleteEvent", MinutesEditEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

        // The last entry. OAMeetingMinutesFragment is the fourth class that receives
        // MinutesEditEvent.
        info = new SimpleSubscriberInfo(OAMeetingMinutesFragment.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMinutesDeleteEvent", MinutesEditEvent.class),
        });
        instance.put(info.getSubscriberClass(), info);

    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns the entry for an exact class match, and null otherwise.
        SubscriberInfo info = instance.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
