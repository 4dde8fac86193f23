/*
 * Binds the post_item_subject layout, a RelativeLayout root with a RoundedImageView and three
 * plain views, to typed fields. inflate builds the tree and passes it to bind. bind searches the
 * root's descendants for each id in turn and stops at the first absent one, throwing with its
 * resource name. When all four are found, it wraps them together with the root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;

public final class PostItemSubjectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgPostAttachBg;

  /**
   * Held as a plain View, so any view class declared at this id is accepted; bind checks only that
   * the id exists.
   */
  @NonNull
  public final View viewPostAvatarDivider;

  @NonNull
  public final View viewPostAvatarDividerHeight1;

  @NonNull
  public final View viewPostAvatarDividerHeight2;

  public PostItemSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgPostAttachBg, @NonNull View viewPostAvatarDivider,
      @NonNull View viewPostAvatarDividerHeight1, @NonNull View viewPostAvatarDividerHeight2) {
    this.rootView = rootView;
    this.imgPostAttachBg = imgPostAttachBg;
    this.viewPostAvatarDivider = viewPostAvatarDivider;
    this.viewPostAvatarDividerHeight1 = viewPostAvatarDividerHeight1;
    this.viewPostAvatarDividerHeight2 = viewPostAvatarDividerHeight2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_item_subject, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_post_attach_bg;
      RoundedImageView imgPostAttachBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPostAttachBg == null) {
        break missingId;
      }

      id = R.id.view_post_avatar_divider;
      View viewPostAvatarDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPostAvatarDivider == null) {
        break missingId;
      }

      // The _1 and _2 ids are separate resources, each looked up on its own, and both must exist.
      id = R.id.view_post_avatar_divider_height_1;
      View viewPostAvatarDividerHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPostAvatarDividerHeight1 == null) {
        break missingId;
      }

      id = R.id.view_post_avatar_divider_height_2;
      View viewPostAvatarDividerHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPostAvatarDividerHeight2 == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs after all four lookups.
      return new PostItemSubjectBinding((RelativeLayout) rootView, imgPostAttachBg,
          viewPostAvatarDivider, viewPostAvatarDividerHeight1, viewPostAvatarDividerHeight2);
    }
    // id holds the failed step's value, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
