/*
 * One click handler class serves the meeting detail screen's dialogs, and the mode given at
 * construction picks what the button does. A mode can open the reservation's source route, close
 * the screen, or save the meeting as a template. It can also send a cancel or end request through
 * the activity's shared restCallback, or cancel the dialog and reload the detail. Mode 5 and every
 * value above 5 take the reload path. The cancel and end requests are tagged with ids 1 and 2
 * before going to that shared callback.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.taltevo.android.router.Router;
import com.taltevo.officeauto.rest.meeting.reservation.CancelMeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.reservation.EndMeetingReservationCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.CancelMeetingReservationRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.EndMeetingReservationRequest;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.Objects;

public final class DetailActionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final OAMeetingDetailActivity activity;

    public DetailActionDialogListener(OAMeetingDetailActivity activity, int mode) {
      this.mode = mode;
      // Every mode takes the same branch, so this switch only stores the activity.
      switch (mode) {
        default:
          this.activity = activity;
          return;
      }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.mode) {
        case 0:
          {
          OAMeetingDetailActivity activity = this.activity;
        // If the detail has not loaded or has no source route, nothing happens and the screen
        // stays open. Otherwise the route is opened and this screen is finished.
        if(activity.reservationDetail != null && !TextUtils.isEmpty(activity.reservationDetail.getSourceRouterURL())) {
            Router.open(activity, activity.reservationDetail.getSourceRouterURL());
            activity.finish();
        }
          return;
        }
        case 1:
          {
              OAMeetingDetailActivity activity = this.activity;

      Objects.requireNonNull(activity);
              dialogInterface.cancel();
              activity.finish();
              return;
          }
        case 2:
          {
      OAMeetingDetailActivity activity = this.activity;
      Objects.requireNonNull(activity);
              // Passes the TRUE code of TrueOrFalseFlag to saveAsTemplate. This branch neither
              // dismisses nor cancels the dialog.
              activity.saveAsTemplate(TrueOrFalseFlag.TRUE.getCode());
             return;
          }
        case 3:
          {
        OAMeetingDetailActivity activity = this.activity;

      Objects.requireNonNull(activity);
              dialogInterface.dismiss();
              CancelMeetingReservationCommand command = new CancelMeetingReservationCommand();
              command.setOrganizationId(activity.organizationId);
              command.setMeetingReservationId(activity.meetingReservationId);
              CancelMeetingReservationRequest request = new CancelMeetingReservationRequest(activity, command);
              // Id 1 marks this request as the cancellation, because restCallback is also used by
              // the end request (id 2) and the ask-for-leave request (id 3).
              request.setId(1);
              request.setRestCallback(activity.restCallback);
              activity.executeRequest(request.call());
              return;
          }
        case 4:
          {
        OAMeetingDetailActivity activity = this.activity;

      Objects.requireNonNull(activity);
              dialogInterface.dismiss();
              EndMeetingReservationCommand command = new EndMeetingReservationCommand();
              command.setOrganizationId(activity.organizationId);
              command.setMeetingReservationId(activity.meetingReservationId);
              EndMeetingReservationRequest request = new EndMeetingReservationRequest(activity, command);
              request.setId(2);
              request.setRestCallback(activity.restCallback);
              activity.executeRequest(request.call());
              return;
          }
        case 5:
          {
              OAMeetingDetailActivity activity = this.activity;

      Objects.requireNonNull(activity);
              dialogInterface.cancel();
              activity.loadMeetingDetail();
              return;
          }
        default:
          {
              OAMeetingDetailActivity activity = this.activity;

      Objects.requireNonNull(activity);
              dialogInterface.cancel();
              activity.loadMeetingDetail();
              return;
          }
      }
    }
          
}
