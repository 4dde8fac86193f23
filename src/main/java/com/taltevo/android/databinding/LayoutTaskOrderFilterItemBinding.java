/*
 * Binds a layout made of a single TextView that is its own root, so there are no children to look
 * up. inflate builds it from the layout resource, attaches it only when requested, and delegates
 * to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class LayoutTaskOrderFilterItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutTaskOrderFilterItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskOrderFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskOrderFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, means bind always receives the inflated
    // TextView and never the parent.
    View root = inflater.inflate(R.layout.layout_task_order_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskOrderFilterItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Any root other than a TextView fails this cast with ClassCastException.
    return new LayoutTaskOrderFilterItemBinding((TextView) rootView);
  }
}
