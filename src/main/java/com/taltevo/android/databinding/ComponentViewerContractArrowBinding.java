/*
 * Binds the component_viewer_contract_arrow layout: an arrow ImageView and two TextViews under a
 * LinearLayout root. The root is exposed twice, as rootView and as llCostTakeMode. inflate
 * inflates the layout and defers to bind, which looks up the three children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ComponentViewerContractArrowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llCostTakeMode;

  @NonNull
  public final TextView tvCostTakeModeTitle;

  @NonNull
  public final TextView tvCostTakeModeValue;

  public ComponentViewerContractArrowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llCostTakeMode,
      @NonNull TextView tvCostTakeModeTitle, @NonNull TextView tvCostTakeModeValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llCostTakeMode = llCostTakeMode;
    this.tvCostTakeModeTitle = tvCostTakeModeTitle;
    this.tvCostTakeModeValue = tvCostTakeModeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewerContractArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewerContractArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching, if requested, is done by
    // the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_viewer_contract_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewerContractArrowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // This field gets no lookup because the root itself is used, so it can never trigger the
      // missing-view break. A root of another type throws ClassCastException here, after iv_arrow
      // has already been found.
      LinearLayout llCostTakeMode = (LinearLayout) rootView;

      id = R.id.tv_cost_take_mode_title;
      TextView tvCostTakeModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTakeModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost_take_mode_value;
      TextView tvCostTakeModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTakeModeValue == null) {
        break missingId;
      }

      return new ComponentViewerContractArrowBinding((LinearLayout) rootView, ivArrow,
          llCostTakeMode, tvCostTakeModeTitle, tvCostTakeModeValue);
    }
    // id is reassigned before each lookup, so a missing tv_cost_take_mode_value reports that id
    // even though iv_arrow was found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
