/*
 * Binds the header of the reminder time form. Its LinearLayout root holds three sets of views, for
 * time, time unit and type, and each set has a LinearLayout, a plain View divider and a text
 * widget. The time value is an EditText, while unit and type are plain TextViews. inflate creates
 * the tree and hands it to bind, which checks nine children in a fixed order. bind throws on the
 * first child that is absent and names its resource.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutTaskReminderSetTimeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The dividers are typed as plain View, so only View methods, such as changing visibility, are
   * available without a cast.
   */
  @NonNull
  public final View dividerReminderTime;

  @NonNull
  public final View dividerReminderTimeUnit;

  @NonNull
  public final View dividerReminderType;

  @NonNull
  public final LinearLayout layoutReminderTime;

  @NonNull
  public final LinearLayout layoutReminderTimeUnit;

  @NonNull
  public final LinearLayout layoutReminderType;

  /**
   * Unlike the other two tv fields, this is an EditText, so it accepts typed input. Code that
   * expects a TextView still works with it, because EditText extends TextView.
   */
  @NonNull
  public final EditText tvReminderTime;

  @NonNull
  public final TextView tvReminderTimeUnit;

  @NonNull
  public final TextView tvReminderType;

  /**
   * The constructor takes views that have already been found and checks nothing. Calling it
   * directly skips the missing-view error that bind raises.
   */
  public LayoutTaskReminderSetTimeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerReminderTime, @NonNull View dividerReminderTimeUnit,
      @NonNull View dividerReminderType, @NonNull LinearLayout layoutReminderTime,
      @NonNull LinearLayout layoutReminderTimeUnit, @NonNull LinearLayout layoutReminderType,
      @NonNull EditText tvReminderTime, @NonNull TextView tvReminderTimeUnit,
      @NonNull TextView tvReminderType) {
    this.rootView = rootView;
    this.dividerReminderTime = dividerReminderTime;
    this.dividerReminderTimeUnit = dividerReminderTimeUnit;
    this.dividerReminderType = dividerReminderType;
    this.layoutReminderTime = layoutReminderTime;
    this.layoutReminderTimeUnit = layoutReminderTimeUnit;
    this.layoutReminderType = layoutReminderType;
    this.tvReminderTime = tvReminderTime;
    this.tvReminderTimeUnit = tvReminderTimeUnit;
    this.tvReminderType = tvReminderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskReminderSetTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskReminderSetTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment, if requested, happens
    // afterwards through addView, so bind always gets the inflated LinearLayout.
    View root = inflater.inflate(R.layout.layout_task_reminder_set_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskReminderSetTimeHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run in this order: dividers, then layouts, then text fields. For example, if
    // layout_reminder_type and tv_reminder_time are both absent, the message names
    // layout_reminder_type, because it is checked first.
    missingId: {
      id = R.id.divider_reminder_time;
      View dividerReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerReminderTime == null) {
        break missingId;
      }

      id = R.id.divider_reminder_time_unit;
      View dividerReminderTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (dividerReminderTimeUnit == null) {
        break missingId;
      }

      id = R.id.divider_reminder_type;
      View dividerReminderType = ViewBindings.findChildViewById(rootView, id);
      if (dividerReminderType == null) {
        break missingId;
      }

      id = R.id.layout_reminder_time;
      LinearLayout layoutReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderTime == null) {
        break missingId;
      }

      id = R.id.layout_reminder_time_unit;
      LinearLayout layoutReminderTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderTimeUnit == null) {
        break missingId;
      }

      id = R.id.layout_reminder_type;
      LinearLayout layoutReminderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderType == null) {
        break missingId;
      }

      id = R.id.tv_reminder_time;
      // findChildViewById is generic, so the EditText type comes from this variable. If a view of
      // another class sits under this id, a ClassCastException is thrown instead of the
      // missing-view message.
      EditText tvReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTime == null) {
        break missingId;
      }

      id = R.id.tv_reminder_time_unit;
      TextView tvReminderTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_reminder_type;
      TextView tvReminderType = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderType == null) {
        break missingId;
      }

      return new LayoutTaskReminderSetTimeHeaderBinding((LinearLayout) rootView,
          dividerReminderTime, dividerReminderTimeUnit, dividerReminderType, layoutReminderTime,
          layoutReminderTimeUnit, layoutReminderType, tvReminderTime, tvReminderTimeUnit,
          tvReminderType);
    }
    // getResourceName converts the int id of the first missing view into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
