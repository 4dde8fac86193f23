/*
 * Serves two unrelated callbacks from one class. The constructor used decides whether target is a
 * TimeFilterPopupView or an OAMeetingModelEditActivity, and isStartTime picks which value the
 * callback updates. Each callback casts target to the type it expects, so an instance must only be
 * registered for the callback matching its constructor.
 */
package com.taltevo.android.oa.base.view.pop;

import com.taltevo.android.oa.base.picker.ResourceTimeFilterPickerView;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingModelEditActivity;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingPeopleSelectPopupWindow;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

public final class TimeChangeListener implements ResourceTimeFilterPickerView.OnTimeChangedListener, OAMeetingPeopleSelectPopupWindow.OnPeopleSelectListener {

    public final Object target;
    public final boolean isStartTime;

    public TimeChangeListener(TimeFilterPopupView popup, boolean isStartTime) {
        this.target = popup;
        this.isStartTime = isStartTime;
    }

    public TimeChangeListener(OAMeetingModelEditActivity activity, boolean isStartTime) {
        this.target = activity;
        this.isStartTime = isStartTime;
    }

    /**
     * Forwards picker changes to updateTimeText. The type argument is not used. This cast fails
     * with ClassCastException if the activity constructor was used.
     */
    @Override
    public void onTimeChanged(int type, long times, boolean isDefaultTime) {
        ((TimeFilterPopupView) target).updateTimeText(isStartTime, times, isDefaultTime);
    }

    @Override
    public void onPeopleSelect(MeetingInvitationDTO member) {
        OAMeetingModelEditActivity activity = (OAMeetingModelEditActivity) target;
        // For people selection, true fills the activity's convener and its text, and false fills
        // manager and refreshes the host text.
        if (isStartTime) {
            activity.convener = member;
            activity.setConvenerText(member);
        } else {
            activity.manager = member;
            activity.refreshHostText();
        }
    }
}
