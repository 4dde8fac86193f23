/*
 * Holds typed references to the views of the view_filter_popup layout, which include a retry
 * button, reset and submit texts, a scroll container and two relative layouts. inflate creates the
 * tree and hands its root to bind, which finds six children by id, takes one reference straight
 * from the root, and passes all of them to the constructor. The instance only stores final
 * references, and rootView and linearFilter point to the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewFilterPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFilterPopupwindowRetry;

  /**
   * Set from the root by a cast in bind, so it is the same view as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearFilterContainer;

  @NonNull
  public final RelativeLayout relativeFilterNetworkBlocked;

  @NonNull
  public final RelativeLayout relativeFilterOperate;

  @NonNull
  public final ScrollView svFilterContainer;

  @NonNull
  public final TextView tvFilterReset;

  @NonNull
  public final TextView tvFilterSubmit;

  /**
   * Assigns the references as given; only bind checks that the looked-up views are present.
   */
  public ViewFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFilterPopupwindowRetry, @NonNull LinearLayout linearFilter,
      @NonNull LinearLayout linearFilterContainer,
      @NonNull RelativeLayout relativeFilterNetworkBlocked,
      @NonNull RelativeLayout relativeFilterOperate, @NonNull ScrollView svFilterContainer,
      @NonNull TextView tvFilterReset, @NonNull TextView tvFilterSubmit) {
    this.rootView = rootView;
    this.btnFilterPopupwindowRetry = btnFilterPopupwindowRetry;
    this.linearFilter = linearFilter;
    this.linearFilterContainer = linearFilterContainer;
    this.relativeFilterNetworkBlocked = relativeFilterNetworkBlocked;
    this.relativeFilterOperate = relativeFilterOperate;
    this.svFilterContainer = svFilterContainer;
    this.tvFilterReset = tvFilterReset;
    this.tvFilterSubmit = tvFilterSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root itself; a non-null parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_filter_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.btn_filter_popupwindow_retry;
      Button btnFilterPopupwindowRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterPopupwindowRetry == null) {
        break missingId;
      }

      // linearFilter is not looked up, so it can never take the missing-id path; if the root is
      // not a LinearLayout, this cast throws ClassCastException before any later lookup runs.
      LinearLayout linearFilter = (LinearLayout) rootView;

      id = R.id.linear_filter_container;
      LinearLayout linearFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterContainer == null) {
        break missingId;
      }

      id = R.id.relative_filter_network_blocked;
      RelativeLayout relativeFilterNetworkBlocked = ViewBindings.findChildViewById(rootView, id);
      if (relativeFilterNetworkBlocked == null) {
        break missingId;
      }

      id = R.id.relative_filter_operate;
      RelativeLayout relativeFilterOperate = ViewBindings.findChildViewById(rootView, id);
      if (relativeFilterOperate == null) {
        break missingId;
      }

      id = R.id.sv_filter_container;
      ScrollView svFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (svFilterContainer == null) {
        break missingId;
      }

      id = R.id.tv_filter_reset;
      TextView tvFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterReset == null) {
        break missingId;
      }

      id = R.id.tv_filter_submit;
      TextView tvFilterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSubmit == null) {
        break missingId;
      }

      return new ViewFilterPopupBinding((LinearLayout) rootView, btnFilterPopupwindowRetry,
          linearFilter, linearFilterContainer, relativeFilterNetworkBlocked,
          relativeFilterOperate, svFilterContainer, tvFilterReset, tvFilterSubmit);
    }
    // Example: if tv_filter_submit is missing, six lookups succeed, id is left at
    // R.id.tv_filter_submit, and the exception names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
