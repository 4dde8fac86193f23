/*
 * Holds the seven TextViews of the view_calendar_title_bar layout, one field per weekday, under a
 * LinearLayout root. inflate builds the layout and hands it to bind, which finds each weekday view
 * by id and builds the binding only when all seven exist. Fields, lookups and constructor
 * parameters follow the alphabetical order of the day names, Friday first and Wednesday last, not
 * the order of the week. The on-screen order comes from the layout, not from these fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewCalendarTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * All seven parameters are TextView, so passing them in week order instead of this alphabetical
   * order still compiles but attaches each day's field to the wrong view.
   */
  public ViewCalendarTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFriday,
      @NonNull TextView tvMonday, @NonNull TextView tvSaturday, @NonNull TextView tvSunday,
      @NonNull TextView tvThursday, @NonNull TextView tvTuesday, @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root for bind; a given parent only
    // supplies layout params, and attaching below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.view_calendar_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search stops at the first missing day. With tv_monday and tv_sunday both absent, the
      // message names tv_monday, because it is checked first.
      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ViewCalendarTitleBarBinding((LinearLayout) rootView, tvFriday, tvMonday,
          tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesday);
    }
    // id still holds the day whose lookup failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
