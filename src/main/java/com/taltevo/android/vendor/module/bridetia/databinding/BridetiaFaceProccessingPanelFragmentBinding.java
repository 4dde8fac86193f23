/*
 * Wraps the face-processing panel layout, exposing its root, a refresh button and an avatar image.
 * Both inflate overloads pass the new view to bind. bind looks up btn_refresh and then iv_avatar,
 * leaves a labeled block at the first absent one and throws with its resource name. Only when both
 * are found is the root cast to LinearLayout and the holder built.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.bridetia_face_proccessing_panel_fragment. It requires btn_refresh and iv_avatar,
 * and the root must be a LinearLayout.
 */
public final class BridetiaFaceProccessingPanelFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Performs no checks; bind is the route that guarantees both views exist.
   */
  public BridetiaFaceProccessingPanelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFaceProccessingPanelFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFaceProccessingPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind, while the parent only lends
    // layout params. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bridetia_face_proccessing_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFaceProccessingPanelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Worked case: if btn_refresh is absent, id stays R.id.btn_refresh and iv_avatar is never
    // searched, so the message names only btn_refresh.
    missingId: {
      id = R.id.btn_refresh;
      // The generic lookup is cast to MaterialButton here. A view with this ID of another class
      // throws ClassCastException instead of the missing-view message.
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type fails here with
      // ClassCastException.
      return new BridetiaFaceProccessingPanelFragmentBinding((LinearLayout) rootView, btnRefresh,
          ivAvatar);
    }
    // id identifies whichever lookup broke out, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
