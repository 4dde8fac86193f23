/*
 * Gives typed access to the views of the view_oa_meeting_room_locked layout: a RelativeLayout root
 * with a frame layout, four linear layouts and six text views below it. Both inflate overloads
 * inflate that layout and pass the new root to bind, and bind may also be called on a tree
 * inflated elsewhere. bind finds each required child by id and hands them all to the constructor,
 * which stores them in final fields, so a binding stays tied to the one tree it was built from.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingRoomLockedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llConservationContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLockedContainer;

  @NonNull
  public final LinearLayout llOaMeetingRoomSubject;

  /**
   * Refers to the same object as rootView, since bind takes it by casting the root instead of
   * searching for an id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOaMeetingRoomClose;

  @NonNull
  public final TextView tvOaMeetingRoomCreator1;

  @NonNull
  public final TextView tvOaMeetingRoomCreator2;

  @NonNull
  public final TextView tvOaMeetingRoomDate;

  @NonNull
  public final TextView tvOaMeetingRoomName;

  @NonNull
  public final TextView tvOaMeetingRoomStatus;

  public ViewOaMeetingRoomLockedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llConservationContainer,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llLockedContainer,
      @NonNull LinearLayout llOaMeetingRoomSubject, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvOaMeetingRoomClose, @NonNull TextView tvOaMeetingRoomCreator1,
      @NonNull TextView tvOaMeetingRoomCreator2, @NonNull TextView tvOaMeetingRoomDate,
      @NonNull TextView tvOaMeetingRoomName, @NonNull TextView tvOaMeetingRoomStatus) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llConservationContainer = llConservationContainer;
    this.llContainer = llContainer;
    this.llLockedContainer = llLockedContainer;
    this.llOaMeetingRoomSubject = llOaMeetingRoomSubject;
    this.rlContainer = rlContainer;
    this.tvOaMeetingRoomClose = tvOaMeetingRoomClose;
    this.tvOaMeetingRoomCreator1 = tvOaMeetingRoomCreator1;
    this.tvOaMeetingRoomCreator2 = tvOaMeetingRoomCreator2;
    this.tvOaMeetingRoomDate = tvOaMeetingRoomDate;
    this.tvOaMeetingRoomName = tvOaMeetingRoomName;
    this.tvOaMeetingRoomStatus = tvOaMeetingRoomStatus;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingRoomLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // unattached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingRoomLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater builds layout params for the root, while
    // attaching is done by the addView below; passing attachToParent as true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_oa_meeting_room_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingRoomLockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still naming the view
    // that was not found; reaching the return means every required view exists.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even if several are absent.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_conservation_container;
      LinearLayout llConservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConservationContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_locked_container;
      LinearLayout llLockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLockedContainer == null) {
        break missingId;
      }

      id = R.id.ll_oa_meeting_room_subject;
      LinearLayout llOaMeetingRoomSubject = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingRoomSubject == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, so a root that is not a RelativeLayout fails here
      // with ClassCastException, not with the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_oa_meeting_room_close;
      TextView tvOaMeetingRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingRoomClose == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_room_creator1;
      TextView tvOaMeetingRoomCreator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingRoomCreator1 == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_room_creator2;
      TextView tvOaMeetingRoomCreator2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingRoomCreator2 == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_room_date;
      TextView tvOaMeetingRoomDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingRoomDate == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_room_name;
      TextView tvOaMeetingRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingRoomName == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_room_status;
      TextView tvOaMeetingRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingRoomStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object.
      return new ViewOaMeetingRoomLockedBinding((RelativeLayout) rootView, flContainer,
          llConservationContainer, llContainer, llLockedContainer, llOaMeetingRoomSubject,
          rlContainer, tvOaMeetingRoomClose, tvOaMeetingRoomCreator1, tvOaMeetingRoomCreator2,
          tvOaMeetingRoomDate, tvOaMeetingRoomName, tvOaMeetingRoomStatus);
    }
    // getResourceName gives the id's package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
