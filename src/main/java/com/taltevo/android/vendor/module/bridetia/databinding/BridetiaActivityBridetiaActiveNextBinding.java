/*
 * Binds the bridetia_activity_bridetia_active_next layout, checking that its three required
 * children exist under a ConstraintLayout root. The inflate overloads inflate the layout and then
 * defer to bind. bind either returns all three views or throws with the name of the first one that
 * is missing.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_activity_bridetia_active_next with a ConstraintLayout root and three required
 * children.
 */
public final class BridetiaActivityBridetiaActiveNextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Accepts the views unchecked; bind is the path that guarantees none of them is null.
   */
  public BridetiaActivityBridetiaActiveNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnActive, @NonNull ImageView ivTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.ivTips = ivTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaActiveNextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaActiveNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so that attachment happens only
    // through addView when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_active_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaActiveNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks are ordered btn_active, iv_tips, tv_tips. If iv_tips is the first one absent, id
      // holds R.id.iv_tips at the break and tv_tips is never looked up.
      id = R.id.btn_active;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all three children were found, and throws
      // ClassCastException if the root is of another type.
      return new BridetiaActivityBridetiaActiveNextBinding((ConstraintLayout) rootView, btnActive,
          ivTips, tvTips);
    }
    // Converts the id left at the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
