/*
 * Binds a face panel whose ConstraintLayout root contains an avatar FrameLayout, an ImageView, a
 * CircleLoadingView, a message TextView and a MaterialButton. bind resolves those five child ids
 * in order and then builds the binding. The content field is not looked up; it reuses the root
 * itself. inflate creates the panel from its layout and then delegates to bind, so inflated panels
 * go through the same id checks.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.widget.CircleLoadingView;
import com.google.android.material.button.MaterialButton;

public final class BridetiaPanelFragmentFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final CircleLoadingView circleLoading;

  /**
   * Refers to the same object as rootView, so changes made through content, such as padding or
   * visibility, affect the whole panel.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final MaterialButton tvSupportDoors;

  public BridetiaPanelFragmentFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull CircleLoadingView circleLoading,
      @NonNull ConstraintLayout content, @NonNull ImageView ivAvatar, @NonNull TextView tvMsg,
      @NonNull MaterialButton tvSupportDoors) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.circleLoading = circleLoading;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.tvMsg = tvMsg;
    this.tvSupportDoors = tvSupportDoors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaPanelFragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaPanelFragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the panel's root instead of parent, which keeps
    // bind's casts valid. The optional addView below does any attaching.
    View root = inflater.inflate(R.layout.bridetia_panel_fragment_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaPanelFragmentFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.circle_loading;
      CircleLoadingView circleLoading = ViewBindings.findChildViewById(rootView, id);
      if (circleLoading == null) {
        break missingId;
      }

      // content needs no lookup or null check because it is just the root viewed as a
      // ConstraintLayout. This cast is where a root of another type first fails.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_support_doors;
      MaterialButton tvSupportDoors = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDoors == null) {
        break missingId;
      }

      return new BridetiaPanelFragmentFaceBinding((ConstraintLayout) rootView, avatarContainer,
          circleLoading, content, ivAvatar, tvMsg, tvSupportDoors);
    }
    // The message carries the resource name of the first missing id in lookup order. For example,
    // if iv_avatar and tv_msg are both absent, only iv_avatar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
