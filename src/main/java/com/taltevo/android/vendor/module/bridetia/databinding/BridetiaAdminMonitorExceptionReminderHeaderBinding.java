/*
 * Binds the reminder header layout, whose root is itself a single TextView. bind does no child
 * search. It checks the root for null and exposes that one view as both rootView and text1. Both
 * fields therefore refer to the same object, and text set through either one shows in the same
 * header.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

import java.util.Objects;

public final class BridetiaAdminMonitorExceptionReminderHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public BridetiaAdminMonitorExceptionReminderHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionReminderHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionReminderHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the TextView root itself, which bind casts. Adding it
    // to the parent happens next, only when requested.
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_exception_reminder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionReminderHeaderBinding bind(@NonNull View rootView) {
    // Given null, this throws NullPointerException with the message rootView, before either cast
    // can run.
    Objects.requireNonNull(rootView, "rootView");

    // The root doubles as text1. A root of any other view class fails here with
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new BridetiaAdminMonitorExceptionReminderHeaderBinding((TextView) rootView, text1);
  }
}
