/*
 * Binds the activity_scan_logon_layout layout, a FrameLayout root holding a content frame with
 * success and failure panels, a failure description, and complete and retry-scan text views.
 * inflate builds the tree and calls bind, which finds six children by id, reuses the root itself
 * for the root field, and returns a holder of final fields. Any missing child aborts binding with
 * an exception naming it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityScanLogonLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnRetryScan;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFailed;

  @NonNull
  public final LinearLayout layoutSuccess;

  /**
   * Same FrameLayout as rootView; bind sets it from the cast root without a lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvFailedDes;

  public ActivityScanLogonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnComplete, @NonNull TextView btnRetryScan,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayout layoutFailed,
      @NonNull LinearLayout layoutSuccess, @NonNull FrameLayout root,
      @NonNull TextView tvFailedDes) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnRetryScan = btnRetryScan;
    this.layoutContent = layoutContent;
    this.layoutFailed = layoutFailed;
    this.layoutSuccess = layoutSuccess;
    this.root = root;
    this.tvFailedDes = tvFailedDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLogonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLogonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_logon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLogonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that breaking out of this block leaves the first missing
    // view's id; for example, if layout_success is absent, four lookups succeed and tv_failed_des
    // is never searched.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_retry_scan;
      TextView btnRetryScan = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryScan == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_failed;
      LinearLayout layoutFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailed == null) {
        break missingId;
      }

      id = R.id.layout_success;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      // A root of another type fails with ClassCastException here, ahead of the tv_failed_des
      // lookup.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_failed_des;
      TextView tvFailedDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedDes == null) {
        break missingId;
      }

      return new ActivityScanLogonLayoutBinding((FrameLayout) rootView, btnComplete, btnRetryScan,
          layoutContent, layoutFailed, layoutSuccess, root, tvFailedDes);
    }
    // Turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
