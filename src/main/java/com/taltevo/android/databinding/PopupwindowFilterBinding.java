/*
 * Binds the filter popup window layout to typed fields: the root, a retry button and a
 * network-blocked area, the scrolling filter container, reset and submit texts, and several
 * wrapper layouts. inflate creates the tree and hands it to bind. bind looks up each child in a
 * fixed order, and the first one that is absent ends the lookups with a NullPointerException that
 * names it. The container field is not looked up: it is the root itself, so container and rootView
 * refer to one LinearLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PopupwindowFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFilterPopupwindowRetry;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameFilterKeepArea;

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
   * Stores each argument as given, with no lookup or null check; bind is the path that verifies
   * every view before calling this.
   */
  public PopupwindowFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFilterPopupwindowRetry, @NonNull LinearLayout container,
      @NonNull FrameLayout frameFilterKeepArea, @NonNull LinearLayout linearFilter,
      @NonNull LinearLayout linearFilterContainer,
      @NonNull RelativeLayout relativeFilterNetworkBlocked,
      @NonNull RelativeLayout relativeFilterOperate, @NonNull ScrollView svFilterContainer,
      @NonNull TextView tvFilterReset, @NonNull TextView tvFilterSubmit) {
    this.rootView = rootView;
    this.btnFilterPopupwindowRetry = btnFilterPopupwindowRetry;
    this.container = container;
    this.frameFilterKeepArea = frameFilterKeepArea;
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
  public static PopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the attach happens on the next
    // lines, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popupwindow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFilterBinding bind(@NonNull View rootView) {
    // There are nine lookups in sequence, and id is reassigned before each one, so after any break
    // it still names the first view that was missing.
    int id;
    missingId: {
      id = R.id.btn_filter_popupwindow_retry;
      Button btnFilterPopupwindowRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterPopupwindowRetry == null) {
        break missingId;
      }

      // The root is cast between the retry lookup and the rest, so a root that is not a
      // LinearLayout throws ClassCastException here, after the retry button was found but before
      // the other eight views are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_filter_keep_area;
      FrameLayout frameFilterKeepArea = ViewBindings.findChildViewById(rootView, id);
      if (frameFilterKeepArea == null) {
        break missingId;
      }

      id = R.id.linear_filter;
      LinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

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

      // This point is reached only when all nine lookups succeeded; rootView receives a second
      // cast of the same root, so it is the same object as container.
      return new PopupwindowFilterBinding((LinearLayout) rootView, btnFilterPopupwindowRetry,
          container, frameFilterKeepArea, linearFilter, linearFilterContainer,
          relativeFilterNetworkBlocked, relativeFilterOperate, svFilterContainer, tvFilterReset,
          tvFilterSubmit);
    }
    // getResourceName gives the resource entry name for the failing id; for example, a missing
    // tv_filter_submit is reported by that name after the eight earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
