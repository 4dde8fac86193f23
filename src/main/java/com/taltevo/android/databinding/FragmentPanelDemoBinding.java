/*
 * Binds a demo panel layout whose ScrollView root holds three buttons. Callers either use one of
 * the inflate overloads, which both delegate to bind, or pass an existing view straight to bind.
 * bind fails with an exception naming the first button ID it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentPanelDemoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as Button. bind assigns the lookup result to this type, so a view of another class under
   * tv_panel_action causes a ClassCastException.
   */
  @NonNull
  public final Button tvPanelAction;

  @NonNull
  public final Button tvPanelBase;

  @NonNull
  public final Button tvPanelPickerTime;

  public FragmentPanelDemoBinding(@NonNull ScrollView rootView, @NonNull Button tvPanelAction,
      @NonNull Button tvPanelBase, @NonNull Button tvPanelPickerTime) {
    this.rootView = rootView;
    this.tvPanelAction = tvPanelAction;
    this.tvPanelBase = tvPanelBase;
    this.tvPanelPickerTime = tvPanelPickerTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_panel_demo, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both tv_panel_action and tv_panel_base were absent, the
      // error would name tv_panel_action.
      id = R.id.tv_panel_action;
      Button tvPanelAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelAction == null) {
        break missingId;
      }

      id = R.id.tv_panel_base;
      Button tvPanelBase = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelBase == null) {
        break missingId;
      }

      id = R.id.tv_panel_picker_time;
      Button tvPanelPickerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelPickerTime == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all three lookups succeed. A root of another type
      // throws a ClassCastException here.
      return new FragmentPanelDemoBinding((ScrollView) rootView, tvPanelAction, tvPanelBase,
          tvPanelPickerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
