/*
 * Turns the R.layout.oa_meeting_model_list_item view tree into an object whose final fields point
 * at its LinearLayout root and six descendant views, one of them a nested LinearLayout. inflate
 * creates the tree and hands it to bind, and callers that already hold an inflated view call bind
 * directly. bind resolves the descendants one at a time in declaration order. It returns only once
 * all six are present and otherwise throws, naming the first absent id.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class OaMeetingModelListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModelContent;

  @NonNull
  public final TextView tvModelEdit;

  @NonNull
  public final TextView tvOaMeetingModelAttendee;

  @NonNull
  public final TextView tvOaMeetingModelAttendeeNum;

  @NonNull
  public final TextView tvOaMeetingModelMeetingPeople;

  @NonNull
  public final TextView tvOaMeetingModelTitle;

  public OaMeetingModelListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModelContent, @NonNull TextView tvModelEdit,
      @NonNull TextView tvOaMeetingModelAttendee, @NonNull TextView tvOaMeetingModelAttendeeNum,
      @NonNull TextView tvOaMeetingModelMeetingPeople, @NonNull TextView tvOaMeetingModelTitle) {
    this.rootView = rootView;
    this.llModelContent = llModelContent;
    this.tvModelEdit = tvModelEdit;
    this.tvOaMeetingModelAttendee = tvOaMeetingModelAttendee;
    this.tvOaMeetingModelAttendeeNum = tvOaMeetingModelAttendeeNum;
    this.tvOaMeetingModelMeetingPeople = tvOaMeetingModelMeetingPeople;
    this.tvOaMeetingModelTitle = tvOaMeetingModelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received as rootView, not a wrapper around it.
    return rootView;
  }

  @NonNull
  public static OaMeetingModelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMeetingModelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets the container's layout params. Attaching is done
    // separately, so the returned view stays the inflated root rather than parent.
    View root = inflater.inflate(R.layout.oa_meeting_model_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMeetingModelListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ll_model_content;
      // findChildViewById searches only the descendants of rootView and yields null when nothing
      // matches. The result is checked against the local's declared type, so a view of another
      // class under this id throws ClassCastException instead of reaching the null test.
      LinearLayout llModelContent = ViewBindings.findChildViewById(rootView, id);
      if (llModelContent == null) {
        break missingId;
      }

      id = R.id.tv_model_edit;
      TextView tvModelEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvModelEdit == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_model_attendee;
      TextView tvOaMeetingModelAttendee = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingModelAttendee == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_model_attendee_num;
      TextView tvOaMeetingModelAttendeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingModelAttendeeNum == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_model_meeting_people;
      TextView tvOaMeetingModelMeetingPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingModelMeetingPeople == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_model_title;
      TextView tvOaMeetingModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingModelTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast assumes the root element of
      // the inflated layout is a LinearLayout.
      return new OaMeetingModelListItemBinding((LinearLayout) rootView, llModelContent,
          tvModelEdit, tvOaMeetingModelAttendee, tvOaMeetingModelAttendeeNum,
          tvOaMeetingModelMeetingPeople, tvOaMeetingModelTitle);
    }
    // Example: a layout lacking tv_oa_meeting_model_attendee_num passes the first three lookups
    // and breaks with id set to that resource, so the exception text ends with its full resource
    // name. The two later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
