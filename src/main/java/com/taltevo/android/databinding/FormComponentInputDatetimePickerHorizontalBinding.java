/*
 * Binds the horizontal datetime picker layout: a RelativeLayout root holding an interval
 * LinearLayout and four TextViews for the title, a single datetime, and a start and end time. The
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind looks
 * up five children by id and throws, naming the first one that is absent. The field names and
 * lookup order match the vertical variant exactly.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentInputDatetimePickerHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDatetimeInterval;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  public FormComponentInputDatetimePickerHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDatetimeInterval, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvDatetime, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutDatetimeInterval = layoutDatetimeInterval;
    this.layoutRoot = layoutRoot;
    this.tvDatetime = tvDatetime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputDatetimePickerHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputDatetimePickerHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and addView below does
    // any attaching, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.form_component_input_datetime_picker_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputDatetimePickerHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Because id is updated before every lookup, a break leaves the failing id in place for the
    // message built after the block.
    missingId: {
      id = R.id.layout_datetime_interval;
      LinearLayout layoutDatetimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatetimeInterval == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup, so this view can never be reported as missing
      // and id keeps the value layout_datetime_interval gave it; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutRoot.
      return new FormComponentInputDatetimePickerHorizontalBinding((RelativeLayout) rootView,
          layoutDatetimeInterval, layoutRoot, tvDatetime, tvEndTime, tvStartTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
