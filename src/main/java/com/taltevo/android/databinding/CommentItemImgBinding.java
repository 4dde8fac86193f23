/*
 * Wraps an inflated comment_item_img layout, a FrameLayout root holding one
 * RecyclerViewNetworkImageView, and exposes both as final fields. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout, optionally attaches it and hands
 * the root to bind. bind looks the image view up by id and either builds the wrapper or throws
 * with the missing id's name.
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
import com.taltevo.android.comment.view.RecyclerViewNetworkImageView;

public final class CommentItemImgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerViewNetworkImageView imgCommentAttach;

  public CommentItemImgBinding(@NonNull FrameLayout rootView,
                               @NonNull RecyclerViewNetworkImageView imgCommentAttach) {
    this.rootView = rootView;
    this.imgCommentAttach = imgCommentAttach;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attaching is forced off, so the inflater can build layout params
    // from the parent without adding the view. Attaching happens below, so a true attachToParent
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.comment_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemImgBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_comment_attach;
      RecyclerViewNetworkImageView imgCommentAttach =
          (RecyclerViewNetworkImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCommentAttach == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new CommentItemImgBinding((FrameLayout) rootView, imgCommentAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
