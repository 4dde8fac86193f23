/*
 * Binds the shared frame of a picker panel: a LinearLayout root with a FrameLayout wheel
 * container, a RelativeLayout title bar and four TextViews for cancel, clear, confirm and title.
 * Inflating a new root and binding an existing one both end in bind. bind checks the six children
 * in order and returns final references, or throws for the first missing one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentLayoutPanelPickerBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Container for wheel content; this binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout layoutWheelContainer;

  @NonNull
  public final RelativeLayout relativeTitleContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor does no lookup or checks; only bind ensures the views come from one inflated
   * layout.
   */
  public FragmentLayoutPanelPickerBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutWheelContainer,
      @NonNull RelativeLayout relativeTitleContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvClear, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutWheelContainer = layoutWheelContainer;
    this.relativeTitleContainer = relativeTitleContainer;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutPanelPickerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not converted to layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutPanelPickerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind sees the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_layout_panel_picker_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPanelPickerBaseBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.layout_wheel_container;
      FrameLayout layoutWheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheelContainer == null) {
        break missingId;
      }

      id = R.id.relative_title_container;
      RelativeLayout relativeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The title is looked up last. If both containers exist but cancel, clear, confirm and title
      // are all absent, the error names tv_cancel.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLayoutPanelPickerBaseBinding((LinearLayout) rootView,
          layoutWheelContainer, relativeTitleContainer, tvCancel, tvClear, tvConfirm, tvTitle);
    }
    // id keeps the value from the failed lookup because each break skips every assignment after
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
