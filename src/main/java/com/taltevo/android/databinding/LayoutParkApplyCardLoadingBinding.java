/*
 * Exposes a loading card's root LinearLayout, its description TextView and its ProgressBar as
 * typed fields of one binding object. The inflate overloads load the layout and call bind. bind
 * looks up the two children in a fixed order and returns a binding only when both are found.
 * Otherwise it throws, naming the first ID that was missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutParkApplyCardLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUserInfoLoadingDesc;

  @NonNull
  public final ProgressBar userInfoProgressBar;

  public LayoutParkApplyCardLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserInfoLoadingDesc, @NonNull ProgressBar userInfoProgressBar) {
    this.rootView = rootView;
    this.tvUserInfoLoadingDesc = tvUserInfoLoadingDesc;
    this.userInfoProgressBar = userInfoProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkApplyCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkApplyCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its params come from parent. addView below attaches it
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_park_apply_card_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkApplyCardLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. Breaking out of the block therefore leaves id set to
    // the failing view's ID.
    missingId: {
      id = R.id.tv_user_info_loading_desc;
      TextView tvUserInfoLoadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoLoadingDesc == null) {
        break missingId;
      }

      // This lookup runs only after the description view was found. If both views are absent, only
      // tv_user_info_loading_desc is reported.
      id = R.id.user_info_progress_bar;
      ProgressBar userInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoProgressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type fails with
      // ClassCastException, not with the missing-view error.
      return new LayoutParkApplyCardLoadingBinding((LinearLayout) rootView, tvUserInfoLoadingDesc,
          userInfoProgressBar);
    }
    // Only reached through a break. It turns the numeric id into a resource name such as
    // "com.taltevo.android:id/user_info_progress_bar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
