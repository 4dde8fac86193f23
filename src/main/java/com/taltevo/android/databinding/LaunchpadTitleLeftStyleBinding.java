/*
 * Binds launchpad_title_left_style, rooted in a ConstraintLayout, to five typed children: a
 * NetworkImageView icon, a plain ImageView and three text views. Either inflate overload creates
 * the tree unattached, adds it to parent when asked, and passes it to bind. bind resolves the
 * children in declaration order and builds the binding only once all five are present. If any
 * lookup returns null, control leaves the labelled block and a NullPointerException carrying that
 * view's resource name is thrown.
 */
package com.taltevo.android.databinding;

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

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class LaunchpadTitleLeftStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  public LaunchpadTitleLeftStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkImageView ivIcon, @NonNull ImageView ivLeft, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadTitleLeftStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadTitleLeftStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.launchpad_title_left_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadTitleLeftStyleBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which ID was absent; e.g. if iv_icon and
    // tv_title are both missing, iv_icon is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The generic result is cast by this assignment, so a view with this ID but another class
      // raises ClassCastException rather than the missing-ID error.
      NetworkImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new LaunchpadTitleLeftStyleBinding((ConstraintLayout) rootView, ivIcon, ivLeft,
          tvSubTitle, tvTitle, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
