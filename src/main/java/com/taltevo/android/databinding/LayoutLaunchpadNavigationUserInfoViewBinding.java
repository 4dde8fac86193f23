/*
 * Binds the layout_launchpad_navigation_user_info_view layout: a root LinearLayout with a
 * CircleImageView (iv_avatar) and a TextView (tv_address). inflate builds the tree and bind
 * resolves both children in order, throwing on the first one it cannot find. Otherwise it returns
 * a holder whose final fields give direct access to the avatar and address views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class LayoutLaunchpadNavigationUserInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvAddress;

  public LayoutLaunchpadNavigationUserInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaunchpadNavigationUserInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchpadNavigationUserInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the view the parent's layout params without
    // adding it. The next lines add it when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_launchpad_navigation_user_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaunchpadNavigationUserInfoViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here to the exception, and the constructor runs only if both
    // iv_avatar and tv_address exist.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // iv_avatar is checked first, so if both are missing the message names iv_avatar and never
      // reaches tv_address.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and this throws ClassCastException for any other root
      // type.
      return new LayoutLaunchpadNavigationUserInfoViewBinding((LinearLayout) rootView, ivAvatar,
          tvAddress);
    }
    // id holds the last id tried. getResourceName turns it into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
