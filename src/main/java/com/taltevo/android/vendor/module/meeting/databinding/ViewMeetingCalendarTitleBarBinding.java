/*
 * Gives typed access to a LinearLayout root and the seven TextViews inside the
 * view_meeting_calendar_title_bar layout. The inflate overloads build the view tree and pass it to
 * bind, which must find every child by id before it constructs the holder. bind can also be called
 * on a tree inflated elsewhere. All fields are final, so the references cannot be swapped after
 * construction.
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

public final class ViewMeetingCalendarTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters follow the declared field order (five, four, one, seven, six, three, two), not
   * numeric order, so a positional call must match it exactly.
   */
  public ViewMeetingCalendarTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetingCalendarTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetingCalendarTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching LayoutParams. Attaching happens separately,
    // so bind receives the inflated root rather than the parent. Passing attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_meeting_calendar_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetingCalendarTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view, so only the first absent view in
    // this order is reported. If tv_four and tv_two are both missing, the message names tv_four.
    missingId: {
      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ViewMeetingCalendarTitleBarBinding((LinearLayout) rootView, tvFive, tvFour, tvOne,
          tvSeven, tvSix, tvThree, tvTwo);
    }
    // Reached only through a break. When tv_one was the view not found, the resource name has the
    // form package:id/tv_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
