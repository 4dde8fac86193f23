/*
 * Inflates or wraps the view_oa_meeting_present_situation layout and keeps eight TextViews under a
 * LinearLayout root. The ids form two groups of four: tv_attend_people_1 to _4 and
 * tv_attend_status_name_1 to _4. Both inflate overloads hand the tree to bind. bind checks all
 * eight ids in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so either every field is filled or no instance is made.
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

public final class ViewOaMeetingPresentSituationBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed root to LinearLayout and getRoot returns the
   * same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Paired by suffix with tvAttendStatusName1; the number in each name matches the number in its
   * id.
   */
  @NonNull
  public final TextView tvAttendPeople1;

  @NonNull
  public final TextView tvAttendPeople2;

  @NonNull
  public final TextView tvAttendPeople3;

  @NonNull
  public final TextView tvAttendPeople4;

  /**
   * The status-name group; its four ids are searched only after all four people ids have been
   * found.
   */
  @NonNull
  public final TextView tvAttendStatusName1;

  @NonNull
  public final TextView tvAttendStatusName2;

  @NonNull
  public final TextView tvAttendStatusName3;

  @NonNull
  public final TextView tvAttendStatusName4;

  /**
   * Parameters follow bind's lookup order: four people views, then four status-name views, each
   * group numbered 1 to 4.
   */
  public ViewOaMeetingPresentSituationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttendPeople1, @NonNull TextView tvAttendPeople2,
      @NonNull TextView tvAttendPeople3, @NonNull TextView tvAttendPeople4,
      @NonNull TextView tvAttendStatusName1, @NonNull TextView tvAttendStatusName2,
      @NonNull TextView tvAttendStatusName3, @NonNull TextView tvAttendStatusName4) {
    this.rootView = rootView;
    this.tvAttendPeople1 = tvAttendPeople1;
    this.tvAttendPeople2 = tvAttendPeople2;
    this.tvAttendPeople3 = tvAttendPeople3;
    this.tvAttendPeople4 = tvAttendPeople4;
    this.tvAttendStatusName1 = tvAttendStatusName1;
    this.tvAttendStatusName2 = tvAttendStatusName2;
    this.tvAttendStatusName3 = tvAttendStatusName3;
    this.tvAttendStatusName4 = tvAttendStatusName4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingPresentSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingPresentSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params for the root. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_oa_meeting_present_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingPresentSituationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported. For example, if all four people views exist but
      // tv_attend_status_name_2 does not, the sixth check breaks out with that id, and status
      // names 3 and 4 are never searched.
      id = R.id.tv_attend_people_1;
      TextView tvAttendPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendPeople1 == null) {
        break missingId;
      }

      id = R.id.tv_attend_people_2;
      TextView tvAttendPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendPeople2 == null) {
        break missingId;
      }

      id = R.id.tv_attend_people_3;
      TextView tvAttendPeople3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendPeople3 == null) {
        break missingId;
      }

      id = R.id.tv_attend_people_4;
      TextView tvAttendPeople4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendPeople4 == null) {
        break missingId;
      }

      // From here on, a miss means all four people views were present, because their checks come
      // first.
      id = R.id.tv_attend_status_name_1;
      TextView tvAttendStatusName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendStatusName1 == null) {
        break missingId;
      }

      id = R.id.tv_attend_status_name_2;
      TextView tvAttendStatusName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendStatusName2 == null) {
        break missingId;
      }

      id = R.id.tv_attend_status_name_3;
      TextView tvAttendStatusName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendStatusName3 == null) {
        break missingId;
      }

      id = R.id.tv_attend_status_name_4;
      TextView tvAttendStatusName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendStatusName4 == null) {
        break missingId;
      }

      // The root is cast without a type check, so a layout whose top view is not a LinearLayout
      // fails here with ClassCastException after all eight lookups pass.
      return new ViewOaMeetingPresentSituationBinding((LinearLayout) rootView, tvAttendPeople1,
          tvAttendPeople2, tvAttendPeople3, tvAttendPeople4, tvAttendStatusName1, tvAttendStatusName2,
          tvAttendStatusName3, tvAttendStatusName4);
    }
    // id holds the id of the failed lookup; getResourceName turns it into a package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
