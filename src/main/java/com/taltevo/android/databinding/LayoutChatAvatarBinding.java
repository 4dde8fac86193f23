/*
 * Binds the layout_chat_avatar layout, a FrameLayout root holding three FrameLayout containers and
 * six rounded image views, each found by id. inflate creates the view tree and passes it to bind.
 * bind looks up all nine children in a fixed order and builds the holder only when every one is
 * found. A missing view aborts binding with a NullPointerException naming its resource, so the
 * layout file and this class must change together.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class LayoutChatAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final QMUIRadiusImageView ivAvatarThree1;

  @NonNull
  public final QMUIRadiusImageView ivAvatarThree2;

  @NonNull
  public final QMUIRadiusImageView ivAvatarThree3;

  @NonNull
  public final QMUIRadiusImageView ivAvatarTwo1;

  @NonNull
  public final QMUIRadiusImageView ivAvatarTwo2;

  /**
   * The containers and the images are each found on their own by id; nothing in this class links
   * an image to a container or decides which container is shown.
   */
  @NonNull
  public final FrameLayout layoutSingleAvatar;

  @NonNull
  public final FrameLayout layoutThreeAvatar;

  @NonNull
  public final FrameLayout layoutTwoAvatar;

  public LayoutChatAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIRadiusImageView ivAvatarThree1,
      @NonNull QMUIRadiusImageView ivAvatarThree2, @NonNull QMUIRadiusImageView ivAvatarThree3,
      @NonNull QMUIRadiusImageView ivAvatarTwo1, @NonNull QMUIRadiusImageView ivAvatarTwo2,
      @NonNull FrameLayout layoutSingleAvatar, @NonNull FrameLayout layoutThreeAvatar,
      @NonNull FrameLayout layoutTwoAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarThree1 = ivAvatarThree1;
    this.ivAvatarThree2 = ivAvatarThree2;
    this.ivAvatarThree3 = ivAvatarThree3;
    this.ivAvatarTwo1 = ivAvatarTwo1;
    this.ivAvatarTwo2 = ivAvatarTwo2;
    this.layoutSingleAvatar = layoutSingleAvatar;
    this.layoutThreeAvatar = layoutThreeAvatar;
    this.layoutTwoAvatar = layoutTwoAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return, and id still holds the id being
    // searched, which the message after the block reports.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id; the result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here.
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three_1;
      QMUIRadiusImageView ivAvatarThree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThree1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three_2;
      QMUIRadiusImageView ivAvatarThree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThree2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three_3;
      QMUIRadiusImageView ivAvatarThree3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThree3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two_1;
      QMUIRadiusImageView ivAvatarTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two_2;
      QMUIRadiusImageView ivAvatarTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo2 == null) {
        break missingId;
      }

      id = R.id.layout_single_avatar;
      FrameLayout layoutSingleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleAvatar == null) {
        break missingId;
      }

      id = R.id.layout_three_avatar;
      FrameLayout layoutThreeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeAvatar == null) {
        break missingId;
      }

      id = R.id.layout_two_avatar;
      FrameLayout layoutTwoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoAvatar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the inflated root to be a
      // FrameLayout.
      return new LayoutChatAvatarBinding((FrameLayout) rootView, ivAvatar, ivAvatarThree1,
          ivAvatarThree2, ivAvatarThree3, ivAvatarTwo1, ivAvatarTwo2, layoutSingleAvatar,
          layoutThreeAvatar, layoutTwoAvatar);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only
    // iv_avatar_two_1 is absent, the first four lookups succeed, id is left at
    // R.id.iv_avatar_two_1, that name ends the message, and the later four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
