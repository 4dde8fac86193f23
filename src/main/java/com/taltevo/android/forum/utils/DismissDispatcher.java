/*
 * Routes one PopupWindow dismiss event to one of twelve targets. Each constructor stores its
 * target as an Object and pairs it with a fixed integer kind. onDismiss switches on that kind,
 * casts the target back to its type, and runs that target's own after-dismiss steps. Depending on
 * the target, those steps set the window alpha back to 1.0f, forward to the target's own dismiss
 * listener if one is set, cancel pending REST requests tagged with the target's toString(), or
 * collapse the activity. Both fields are final and are only set together in a constructor, so the
 * cast in onDismiss always matches the stored object.
 */
package com.taltevo.android.forum.utils;

import android.widget.PopupWindow;

import com.taltevo.android.oa.base.view.GeneralTopSelectDialog;
import com.taltevo.android.vendor.modual.workflow.MyTaskActivity;
import com.taltevo.android.vendor.modual.workflow.view.OAApprovalResubmitPopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingModelDeletePopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingPeopleSelectPopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomActivityDatePopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomDatePopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomLockedPopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomNoticePopupWindow;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomTimeSelectPopupWindow;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

public final class DismissDispatcher implements PopupWindow.OnDismissListener {
    // Selects which target's dismiss handling runs
    public final int kind;
    /**
     * Held as Object so one listener class can serve unrelated types; kind is the only record of
     * which cast is valid.
     */
    public final Object target;

    /**
     * Each constructor ties exactly one kind value to one target type. A new target needs both a
     * new value here and a matching case in onDismiss, because any unmatched value falls to the
     * default branch and is cast to OAMeetingRoomTimeSelectPopupWindow.
     */
    public DismissDispatcher(ActionsMenuHelper target) {
        this.kind = 0;
        this.target = target;
    }

    public DismissDispatcher(GeneralTopSelectDialog target) {
        this.kind = 1;
        this.target = target;
    }

    public DismissDispatcher(com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper target) {
        this.kind = 2;
        this.target = target;
    }

    public DismissDispatcher(MyTaskActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public DismissDispatcher(OAApprovalResubmitPopupWindow target) {
        this.kind = 4;
        this.target = target;
    }

    public DismissDispatcher(OAMeetingModelDeletePopupWindow target) {
        this.kind = 5;
        this.target = target;
    }

    public DismissDispatcher(OAMeetingPeopleSelectPopupWindow target) {
        this.kind = 6;
        this.target = target;
    }

    public DismissDispatcher(OAMeetingRoomActivityDatePopupWindow target) {
        this.kind = 7;
        this.target = target;
    }

    public DismissDispatcher(OAMeetingRoomDatePopupWindow target) {
        this.kind = 8;
        this.target = target;
    }

    public DismissDispatcher(OAMeetingRoomLockedPopupWindow target) {
        this.kind = 9;
        this.target = target;
    }

    public DismissDispatcher(OAMeetingRoomNoticePopupWindow target) {
        this.kind = 10;
        this.target = target;
    }

    public DismissDispatcher(OAMeetingRoomTimeSelectPopupWindow target) {
        this.kind = 11;
        this.target = target;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Every case returns after its work, so no branch runs into the next; cases that only
        // check a listener return the same way whether or not it was called.
        switch (this.kind) {
            case 0:
                ActionsMenuHelper helper = (ActionsMenuHelper) this.target;
                int[] categoryResourceId = ActionsMenuHelper.categoryResourceId;
                // Sets the window alpha to 1.0f, full opacity, once the menu is gone.
                helper.setWindowAlpha(1.0f);
                return;
            case 1:
                GeneralTopSelectDialog dialog = (GeneralTopSelectDialog) this.target;
                // The dialog's listener is optional; when it is null, dismissing does nothing
                // further.
                if (dialog.dismissListener != null) {
                    dialog.dismissListener.onDismiss();
                    return;
                }
                return;
            case 2:
                com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper forumHelper = (com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper) this.target;
                com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper.Companion companion = com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper.Companion;
                forumHelper.setWindowAlpha(1.0f);
                return;
            case 3:
                MyTaskActivity activity = (MyTaskActivity) this.target;
                int todoIndex = MyTaskActivity.TODO_INDEX;
                // For the task activity, the only dismiss action is calling collapse().
                activity.collapse();
                return;
            case 4:
                OAApprovalResubmitPopupWindow resubmitWindow = (OAApprovalResubmitPopupWindow) this.target;
                // Alpha is set back before the listener runs, so the listener sees an opaque
                // window.
                resubmitWindow.setWindowAlpha(1.0f);
                OAApprovalResubmitPopupWindow.OnDismissListener resubmitListener = resubmitWindow.dismissListener;
                if (resubmitListener != null) {
                    // Hands the listener the confirmed value the window recorded before it closed.
                    resubmitListener.onDismiss(resubmitWindow.confirmed);
                    return;
                }
                return;
            case 5:
                OAMeetingModelDeletePopupWindow deleteWindow = (OAMeetingModelDeletePopupWindow) this.target;
                deleteWindow.setWindowAlpha(1.0f);
                OAMeetingModelDeletePopupWindow.OnDismissListener deleteListener = deleteWindow.dismissListener;
                if (deleteListener != null) {
                    deleteListener.onDismiss(deleteWindow.confirmed);
                    return;
                }
                return;
            case 6:
                ((OAMeetingPeopleSelectPopupWindow) this.target).setWindowAlpha(1.0f);
                return;
            case 7:
                OAMeetingRoomActivityDatePopupWindow activityDateWindow = (OAMeetingRoomActivityDatePopupWindow) this.target;
                // Cancels all requests queued under this window's toString() tag, so no response
                // for the closed popup is handled after dismissal.
                RestRequestManager.cancelAll(activityDateWindow.toString());
                if (activityDateWindow.dismissListener != null) {
                    // Passes two Calendars: the calendar view's current date first, then its
                    // selected date.
                    activityDateWindow.dismissListener.onDismiss(activityDateWindow.calendarView.getCurrentDate().getCalendar(), activityDateWindow.calendarView.getSelectedDate().getCalendar());
                    return;
                }
                return;
            case 8:
                OAMeetingRoomDatePopupWindow dateWindow = (OAMeetingRoomDatePopupWindow) this.target;
                RestRequestManager.cancelAll(dateWindow.toString());
                if (dateWindow.dismissListener != null) {
                    dateWindow.dismissListener.onDismiss(dateWindow.calendarView.getCurrentDate().getCalendar(), dateWindow.calendarView.getSelectedDate().getCalendar());
                    return;
                }
                return;
            case 9:
                OAMeetingRoomLockedPopupWindow lockedWindow = (OAMeetingRoomLockedPopupWindow) this.target;
                // The order is: cancel pending requests, set alpha, then report dismissFlag to the
                // listener if one is set.
                RestRequestManager.cancelAll(lockedWindow.toString());
                lockedWindow.setWindowAlpha(1.0f);
                OAMeetingRoomLockedPopupWindow.OnDismissListener lockedListener = lockedWindow.dismissListener;
                if (lockedListener != null) {
                    lockedListener.onDismiss(lockedWindow.dismissFlag);
                    return;
                }
                return;
            case 10:
                ((OAMeetingRoomNoticePopupWindow) this.target).setWindowAlpha(1.0f);
                return;
            // Reached only for kind 11, the time-select window.
            default:
                ((OAMeetingRoomTimeSelectPopupWindow) this.target).setWindowAlpha(1.0f);
                return;
        }
    }
}
