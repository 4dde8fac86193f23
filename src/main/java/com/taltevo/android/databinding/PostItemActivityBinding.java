/*
 * Binds the post_item_activity layout, whose root is a RelativeLayout, to fields for a cover
 * image, subject, location and time text. The inflate overloads build the layout and call bind.
 * bind resolves each child by id in order and throws a NullPointerException naming the first
 * missing one. The root is exposed twice, as rootView and as rltPostItemRoot. The comment area is
 * a nested PostItemCommentBinding built from the child found under stub_post_item_comment.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;

public final class PostItemActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgActivityCover;

  @NonNull
  public final LinearLayout lltPostItemContainer;

  /**
   * The same object as rootView, not a separate child; setting properties through either field
   * affects one view.
   */
  @NonNull
  public final RelativeLayout rltPostItemRoot;

  /**
   * A nested binding created by PostItemCommentBinding.bind from the view found under
   * stub_post_item_comment.
   */
  @NonNull
  public final PostItemCommentBinding stubPostItemComment;

  @NonNull
  public final TextView tvActivityLocate;

  @NonNull
  public final TextView tvActivitySubject;

  @NonNull
  public final TextView tvActivityTimeDelta;

  public PostItemActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgActivityCover, @NonNull LinearLayout lltPostItemContainer,
      @NonNull RelativeLayout rltPostItemRoot, @NonNull PostItemCommentBinding stubPostItemComment,
      @NonNull TextView tvActivityLocate, @NonNull TextView tvActivitySubject,
      @NonNull TextView tvActivityTimeDelta) {
    this.rootView = rootView;
    this.imgActivityCover = imgActivityCover;
    this.lltPostItemContainer = lltPostItemContainer;
    this.rltPostItemRoot = rltPostItemRoot;
    this.stubPostItemComment = stubPostItemComment;
    this.tvActivityLocate = tvActivityLocate;
    this.tvActivitySubject = tvActivitySubject;
    this.tvActivityTimeDelta = tvActivityTimeDelta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the inflated root. When attachToParent is true,
   * parent must be non-null for the explicit addView.
   */
  @NonNull
  public static PostItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the lines after the block, where id still identifies the
    // view that was not found.
    missingId: {
      id = R.id.img_activity_cover;
      RoundedImageView imgActivityCover = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityCover == null) {
        break missingId;
      }

      id = R.id.llt_post_item_container;
      LinearLayout lltPostItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainer == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. id is left unchanged here,
      // which is harmless because the next step assigns it before any break can occur.
      RelativeLayout rltPostItemRoot = (RelativeLayout) rootView;

      id = R.id.stub_post_item_comment;
      View stubPostItemComment = ViewBindings.findChildViewById(rootView, id);
      if (stubPostItemComment == null) {
        break missingId;
      }
      // The comment view is wrapped immediately, so a failure inside the nested bind appears
      // before the remaining text views are checked.
      PostItemCommentBinding binding_stubPostItemComment = PostItemCommentBinding.bind(stubPostItemComment);

      id = R.id.tv_activity_locate;
      TextView tvActivityLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLocate == null) {
        break missingId;
      }

      id = R.id.tv_activity_subject;
      TextView tvActivitySubject = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySubject == null) {
        break missingId;
      }

      id = R.id.tv_activity_time_delta;
      TextView tvActivityTimeDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTimeDelta == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast needs the layout's root element to
      // be a RelativeLayout.
      return new PostItemActivityBinding((RelativeLayout) rootView, imgActivityCover,
          lltPostItemContainer, rltPostItemRoot, binding_stubPostItemComment, tvActivityLocate,
          tvActivitySubject, tvActivityTimeDelta);
    }
    // For example, if tv_activity_locate is missing, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
