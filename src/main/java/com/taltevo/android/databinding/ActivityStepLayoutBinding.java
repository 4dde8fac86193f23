/*
 * Binds the activity_step_layout layout: a LinearLayout root holding a Toolbar, two TextViews and
 * an ImageView. inflate creates the tree and passes the root to bind. bind finds the four children
 * by id in a fixed order and throws NullPointerException naming the first that is missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityStepLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final ImageView icLink;

  /**
   * The appcompat Toolbar type; if the view under R.id.toolbar is another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPcLink;

  public ActivityStepLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnScan,
      @NonNull ImageView icLink, @NonNull Toolbar toolbar, @NonNull TextView tvPcLink) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.icLink = icLink;
    this.toolbar = toolbar;
    this.tvPcLink = tvPcLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the root; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    // Checks run btn_scan, ic_link, toolbar, then tv_pc_link. If btn_scan is present and ic_link
    // absent, id is R.id.ic_link at the break and that name is reported.
    missingId: {
      id = R.id.btn_scan;
      TextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.ic_link;
      ImageView icLink = ViewBindings.findChildViewById(rootView, id);
      if (icLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_pc_link;
      TextView tvPcLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPcLink == null) {
        break missingId;
      }

      // Reached only when all four lookups found views.
      return new ActivityStepLayoutBinding((LinearLayout) rootView, btnScan, icLink, toolbar,
          tvPcLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
