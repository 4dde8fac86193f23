/*
 * Binds the search tag list item layout, whose root is a single TextView. bind checks the root for
 * null and casts it. It uses that one view as both rootView and tvName, so both fields refer to
 * the same TextView. No child lookup takes place.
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

public final class BridetiaAdminMonitorListItemSearchTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvName;

  public BridetiaAdminMonitorListItemSearchTagBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorListItemSearchTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tag view is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorListItemSearchTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the TextView itself. Attaching to the parent
    // follows only when requested.
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_list_item_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorListItemSearchTagBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException and the message rootView, before the casts.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a TextView. The same view then fills both
    // fields.
    TextView tvName = (TextView) rootView;

    return new BridetiaAdminMonitorListItemSearchTagBinding((TextView) rootView, tvName);
  }
}
