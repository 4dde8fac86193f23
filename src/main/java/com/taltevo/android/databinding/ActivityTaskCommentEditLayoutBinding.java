/*
 * Maps the comment editing layout to typed fields under a RelativeLayout root, including an
 * EmojiEditText for the text and a RecyclerView for pictures. Both inflate overloads create the
 * tree from R.layout.activity_task_comment_edit_layout and call bind. bind finds eight children by
 * id in order and throws on the first one that is absent. The root RelativeLayout ends up in both
 * rootView and root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiEditText;

public final class ActivityTaskCommentEditLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EmojiEditText editContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutPics;

  @NonNull
  public final RecyclerView recyclerViewPics;

  /**
   * Same object as rootView; bind assigns it from the cast root view rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvLeftContentCount;

  /**
   * Assigns references without checks; bind is the only shown caller and has verified every view
   * by the time it calls this.
   */
  public ActivityTaskCommentEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSend, @NonNull EmojiEditText editContent,
      @NonNull ImageView ivSelect, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutPics, @NonNull RecyclerView recyclerViewPics,
      @NonNull RelativeLayout root, @NonNull TextView tvLeftContentCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.editContent = editContent;
    this.ivSelect = ivSelect;
    this.layoutContent = layoutContent;
    this.layoutPics = layoutPics;
    this.recyclerViewPics = recyclerViewPics;
    this.root = root;
    this.tvLeftContentCount = tvLeftContentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCommentEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so placing getRoot() in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCommentEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_comment_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCommentEditLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // For example, if btn_cancel and btn_send are found but edit_content is not, the block exits
    // with id set to edit_content, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EmojiEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_pics;
      RelativeLayout layoutPics = ViewBindings.findChildViewById(rootView, id);
      if (layoutPics == null) {
        break missingId;
      }

      id = R.id.recycler_view_pics;
      RecyclerView recyclerViewPics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPics == null) {
        break missingId;
      }

      // Sits between the lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException only after the first seven views are found; a missing earlier view is
      // reported first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_left_content_count;
      TextView tvLeftContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContentCount == null) {
        break missingId;
      }

      // rootView is cast again here, which yields the same instance already held in root.
      return new ActivityTaskCommentEditLayoutBinding((RelativeLayout) rootView, btnCancel, btnSend,
          editContent, ivSelect, layoutContent, layoutPics, recyclerViewPics, root,
          tvLeftContentCount);
    }
    // The message uses the "package:id/name" form, so a missing tv_left_content_count ends with
    // ":id/tv_left_content_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
