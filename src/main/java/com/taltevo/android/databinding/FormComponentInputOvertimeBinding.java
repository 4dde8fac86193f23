/*
 * Wraps the form_component_input_overtime layout: a LinearLayout root, a nested LinearLayout and
 * five TextViews. The inflate overloads create the tree and pass it to bind, which searches for
 * the six children by id in a fixed order and either returns a binding with all of them or throws
 * naming the first one not found. The root is held only as rootView and is not looked up.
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

public final class FormComponentInputOvertimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested container found by id below the root; required, so bind fails without it.
   */
  @NonNull
  public final LinearLayout linearIntervalTime;

  @NonNull
  public final TextView tvAutomaticCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRecount;

  @NonNull
  public final TextView tvStartTime;

  public FormComponentInputOvertimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearIntervalTime, @NonNull TextView tvAutomaticCount,
      @NonNull TextView tvEndTime, @NonNull TextView tvHint, @NonNull TextView tvRecount,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.linearIntervalTime = linearIntervalTime;
    this.tvAutomaticCount = tvAutomaticCount;
    this.tvEndTime = tvEndTime;
    this.tvHint = tvHint;
    this.tvRecount = tvRecount;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_component_input_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputOvertimeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order: linear_interval_time, tv_automatic_count, tv_end_time, tv_hint,
    // tv_recount, tv_start_time. id is set before each, so if several are missing only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.linear_interval_time;
      LinearLayout linearIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (linearIntervalTime == null) {
        break missingId;
      }

      id = R.id.tv_automatic_count;
      TextView tvAutomaticCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticCount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_recount;
      TextView tvRecount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecount == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Every child has passed its null check by now; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FormComponentInputOvertimeBinding((LinearLayout) rootView, linearIntervalTime,
          tvAutomaticCount, tvEndTime, tvHint, tvRecount, tvStartTime);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
