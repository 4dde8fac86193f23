/*
 * Binds layout_form_switcher_collapse_style_vertical, a RelativeLayout root holding title and
 * result TextViews. Callers get a holder from inflate or bind. bind finds each TextView by id and
 * either returns the holder or throws a NullPointerException naming the first absent view. The
 * horizontal variant uses the same two ids, so one set of field names serves both.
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

public final class LayoutFormSwitcherCollapseStyleVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already found, and no check is made here that they belong to rootView.
   */
  public LayoutFormSwitcherCollapseStyleVerticalBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutFormSwitcherCollapseStyleVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitcherCollapseStyleVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. With false, a given parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.layout_form_switcher_collapse_style_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitcherCollapseStyleVerticalBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups return views; the root itself must be a RelativeLayout or
      // the cast fails.
      return new LayoutFormSwitcherCollapseStyleVerticalBinding((RelativeLayout) rootView, tvResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
