/*
 * Wraps the face-not-uploaded panel layout, exposing its root and its avatar image. Both inflate
 * overloads feed the new view into bind. bind requires iv_avatar, throws with its resource name if
 * it is absent, and only then casts the root to LinearLayout.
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

/**
 * Binds R.layout.bridetia_face_not_uploaded_panel_fragment. Its only required child is iv_avatar,
 * and the root must be a LinearLayout.
 */
public final class BridetiaFaceNotUploadedPanelFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Stores the views without checking them; only bind verifies that they exist.
   */
  public BridetiaFaceNotUploadedPanelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFaceNotUploadedPanelFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view without container layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFaceNotUploadedPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind. When attachToParent is true, the
    // parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.bridetia_face_not_uploaded_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFaceNotUploadedPanelFragmentBinding bind(@NonNull View rootView) {
    // One required view, so a direct check replaces the labeled block. id is kept in a variable
    // only for the message.
    int id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the lookup, so a root of another type that does contain iv_avatar fails
    // with ClassCastException.
    return new BridetiaFaceNotUploadedPanelFragmentBinding((LinearLayout) rootView, ivAvatar);
  }
}
