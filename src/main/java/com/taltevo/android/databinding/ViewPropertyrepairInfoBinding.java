/*
 * Wraps view_propertyrepair_info: a LinearLayout root holding a RelativeLayout, a FrameLayout and
 * a divider typed only as View. bind looks up check_goods_detail_container,
 * default_case_view_container and divider in that order. Because both inflate overloads end in
 * bind, any holder they return has all three fields non-null. A missing child leads to a
 * NullPointerException naming its id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewPropertyrepairInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkGoodsDetailContainer;

  @NonNull
  public final FrameLayout defaultCaseViewContainer;

  /**
   * Typed as plain View, so the divider can be any widget class without breaking the lookup or the
   * constructor.
   */
  @NonNull
  public final View divider;

  public ViewPropertyrepairInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkGoodsDetailContainer,
      @NonNull FrameLayout defaultCaseViewContainer, @NonNull View divider) {
    this.rootView = rootView;
    this.checkGoodsDetailContainer = checkGoodsDetailContainer;
    this.defaultCaseViewContainer = defaultCaseViewContainer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropertyrepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropertyrepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and the parent only contributes layout params. The
    // addView below attaches it only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_propertyrepair_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropertyrepairInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the failed child. If only
    // default_case_view_container is missing, the message names it, and divider is never searched.
    missingId: {
      id = R.id.check_goods_detail_container;
      RelativeLayout checkGoodsDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkGoodsDetailContainer == null) {
        break missingId;
      }

      id = R.id.default_case_view_container;
      FrameLayout defaultCaseViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultCaseViewContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException before the
      // holder is built.
      return new ViewPropertyrepairInfoBinding((LinearLayout) rootView, checkGoodsDetailContainer,
          defaultCaseViewContainer, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
