/*
 * Wraps an inflated comment_item_text layout whose root is itself the single TextView, so rootView
 * and tvCommentContent are one object. inflate builds the view and defers to bind, which only
 * checks the root for null and casts it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class CommentItemTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvCommentContent;

  public CommentItemTextBinding(@NonNull TextView rootView, @NonNull TextView tvCommentContent) {
    this.rootView = rootView;
    this.tvCommentContent = tvCommentContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_item_text, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, because the content text view is the root. A root that is not a
    // TextView throws ClassCastException here.
    TextView tvCommentContent = (TextView) rootView;

    return new CommentItemTextBinding((TextView) rootView, tvCommentContent);
  }
}
