/*
 * Binds the post_item_multi_line_oa layout: a LinearLayout root with content and key TextViews
 * plus an inner ll_content LinearLayout. bind searches the root's descendants for content, key and
 * ll_content in that order. It throws a NullPointerException naming the first id not found, and
 * otherwise returns a binding holding all four views. Both inflate overloads end in bind.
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

public final class PostItemMultiLineOaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView key;

  @NonNull
  public final LinearLayout llContent;

  public PostItemMultiLineOaBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView key, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.content = content;
    this.key = key;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemMultiLineOaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemMultiLineOaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.post_item_multi_line_oa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemMultiLineOaBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a failure reports the missing one
    int id;
    // Example: with content and key present but ll_content missing, the first two checks pass and
    // the throw names ll_content.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // ll_content is a nested LinearLayout separate from the root, since this search does not
      // match the root itself.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of another type.
      return new PostItemMultiLineOaBinding((LinearLayout) rootView, content, key, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
