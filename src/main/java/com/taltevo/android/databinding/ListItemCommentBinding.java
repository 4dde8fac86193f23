/*
 * Binds the list_item_comment layout: an avatar, a content area, a right-hand display area, a
 * divider line and three text views for name, time and failure text. bind finds seven children by
 * id in a fixed order, stops at the first that is missing, and otherwise builds the holder. The
 * inflate overloads only create the view and delegate to bind. The root is stored twice, as
 * rootLayout and as rootView, and getRoot returns rootLayout.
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

public final class ListItemCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same view object as rootView below.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRightDisplay;

  @NonNull
  public final View line;

  /**
   * Not a child lookup: bind passes the root cast to LinearLayout here as well, so this field and
   * rootLayout are one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDisplayFail;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvDisplayTime;

  public ListItemCommentBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutRightDisplay, @NonNull View line,
      @NonNull LinearLayout rootView, @NonNull TextView tvDisplayFail,
      @NonNull TextView tvDisplayName, @NonNull TextView tvDisplayTime) {
    this.rootLayout = rootLayout;
    this.imgAvatar = imgAvatar;
    this.layoutContent = layoutContent;
    this.layoutRightDisplay = layoutRightDisplay;
    this.line = line;
    this.rootView = rootView;
    this.tvDisplayFail = tvDisplayFail;
    this.tvDisplayName = tvDisplayName;
    this.tvDisplayTime = tvDisplayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are split. The parent only guides layout params here, and addView is
    // called below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Seven lookups run in the order below, and whichever first returns null leaves its id in
    // place for the error. With line missing, the message names line even if later views are
    // absent too.
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_right_display;
      LinearLayout layoutRightDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightDisplay == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast sits between lookups but changes no id, so it never appears in the error. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_display_fail;
      TextView tvDisplayFail = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayFail == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_display_time;
      TextView tvDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayTime == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same cast root, filling rootLayout and rootView.
      return new ListItemCommentBinding((LinearLayout) rootView, imgAvatar, layoutContent,
          layoutRightDisplay, line, rootView1, tvDisplayFail, tvDisplayName, tvDisplayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
