/*
 * Wraps the post_item_comment_content layout, a LinearLayout root with a single TextView, used on
 * its own or through PostItemCommentBinding, which binds two of these.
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

public final class PostItemCommentContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCommentContent;

  public PostItemCommentContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCommentContent) {
    this.rootView = rootView;
    this.tvItemCommentContent = tvItemCommentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can supply layout params, then attaches only when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_item_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemCommentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any missing-view exception from this method names
      // tv_item_comment_content.
      id = R.id.tv_item_comment_content;
      TextView tvItemCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommentContent == null) {
        break missingId;
      }

      // Casting the root means it must be a LinearLayout.
      return new PostItemCommentContentBinding((LinearLayout) rootView, tvItemCommentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
