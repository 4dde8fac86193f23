/*
 * Wraps the community_forum_item_comment layout so callers reach its views through final fields: a
 * LinearLayout root, two included comment-content blocks and one text view. inflate builds the
 * view tree from the layout and hands its root to bind. bind can also be called on a view that is
 * already inflated. bind finds each child, wraps both included blocks with
 * PostItemCommentContentBinding.bind, and either returns the finished binding or throws
 * NullPointerException naming the first id it could not find. The constructor only stores the
 * references it is given and does no checking.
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

public final class CommunityForumItemCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PostItemCommentContentBinding includeLayoutCommentContent;

  @NonNull
  public final PostItemCommentContentBinding includeLayoutCommentContent2;

  @NonNull
  public final TextView tvItemCommentAll;

  public CommunityForumItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull PostItemCommentContentBinding includeLayoutCommentContent,
      @NonNull PostItemCommentContentBinding includeLayoutCommentContent2,
      @NonNull TextView tvItemCommentAll) {
    this.rootView = rootView;
    this.includeLayoutCommentContent = includeLayoutCommentContent;
    this.includeLayoutCommentContent2 = includeLayoutCommentContent2;
    this.tvItemCommentAll = tvItemCommentAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params for the root.
    // attachToRoot is false because attaching is done explicitly below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.community_forum_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was
      // missing. Lookups stop at the first miss, so later missing ids are never reported.
      id = R.id.include_layout_comment_content;
      View includeLayoutCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCommentContent == null) {
        break missingId;
      }
      // The included block is bound as its own binding object rather than exposed as a plain View,
      // so callers reach its children through includeLayoutCommentContent.
      PostItemCommentContentBinding binding_includeLayoutCommentContent = PostItemCommentContentBinding.bind(includeLayoutCommentContent);

      id = R.id.include_layout_comment_content_2;
      View includeLayoutCommentContent2 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCommentContent2 == null) {
        break missingId;
      }
      PostItemCommentContentBinding binding_includeLayoutCommentContent2 = PostItemCommentContentBinding.bind(includeLayoutCommentContent2);

      id = R.id.tv_item_comment_all;
      TextView tvItemCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommentAll == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, and it requires the layout's root to
      // be a LinearLayout; any other root type raises ClassCastException here.
      return new CommunityForumItemCommentBinding((LinearLayout) rootView,
          binding_includeLayoutCommentContent, binding_includeLayoutCommentContent2,
          tvItemCommentAll);
    }
    // This is reached only through a break. getResourceName gives the package:type/entry form, so
    // a missing tv_item_comment_all yields a message ending in ":id/tv_item_comment_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
