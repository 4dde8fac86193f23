/*
 * Binds the post_item_multi_line layout, a LinearLayout with content and key TextViews. Both
 * inflate overloads end in bind. bind requires content and then key to exist under the root, and
 * throws an exception naming the first absent id.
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

public final class PostItemMultiLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView key;

  public PostItemMultiLineBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView key) {
    this.rootView = rootView;
    this.content = content;
    this.key = key;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.post_item_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemMultiLineBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a failure reports the missing one
    int id;
    // content is searched before key, so if both are missing the exception names content.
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

      // The cast requires a LinearLayout root.
      return new PostItemMultiLineBinding((LinearLayout) rootView, content, key);
    }
    // The message ends with the resource name, not the raw integer. For example, it ends in id/key
    // when only key is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
