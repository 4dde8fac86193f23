/*
 * Binds layout_form_switcher_collapse_style_horizontal, a RelativeLayout root with title and
 * result TextViews, to typed fields. A holder comes from inflate or bind; bind looks up tv_result,
 * then tv_title, and stops at the first one missing. Fields and lookup match the vertical variant,
 * and only the layout resource differs.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutFormSwitcherCollapseStyleHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSwitcherCollapseStyleHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSwitcherCollapseStyleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitcherCollapseStyleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated RelativeLayout rather than parent, because attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_form_switcher_collapse_style_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitcherCollapseStyleHorizontalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutFormSwitcherCollapseStyleHorizontalBinding((RelativeLayout) rootView, tvResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
