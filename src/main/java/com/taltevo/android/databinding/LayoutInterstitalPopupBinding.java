/*
 * Binds the layout_interstital_popup layout: a ConstraintLayout root with a close ImageView
 * (iv_close) and a NetworkImageView (networkImageView). Both inflate overloads pass the new tree
 * to bind, which looks the two children up in that order. The first one that is missing aborts
 * with an exception naming its id, and otherwise the holder is built.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class LayoutInterstitalPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NetworkImageView networkImageView;

  public LayoutInterstitalPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull NetworkImageView networkImageView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.networkImageView = networkImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterstitalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterstitalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Attaching is a separate step, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_interstital_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterstitalPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null result from either lookup breaks to the throw after the block, so the return inside
    // is reached only with both views found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike iv_close, and the lookup must use exactly that
      // name to match the layout.
      id = R.id.networkImageView;
      NetworkImageView networkImageView = ViewBindings.findChildViewById(rootView, id);
      if (networkImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutInterstitalPopupBinding((ConstraintLayout) rootView, ivClose,
          networkImageView);
    }
    // The resource name of the failing id, such as package:id/networkImageView, is joined to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
