/*
 * Binds topic_editer_text, a LinearLayout holding a title TextView, an EmojiEditText for input and
 * a TextView for the text limit. Callers either inflate the layout through an inflate overload or
 * pass an already inflated root to bind. Both routes end in bind, which returns a binding whose
 * three child fields are non-null or throws.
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
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiEditText;

public final class TopicEditerTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiEditText etEditText;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final TextView tvTitle;

  public TopicEditerTextBinding(@NonNull LinearLayout rootView, @NonNull EmojiEditText etEditText,
      @NonNull TextView tvTextLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEditText = etEditText;
    this.tvTextLimit = tvTextLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by the addView call below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.topic_editer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, et_edit_text, tv_text_limit, tv_title, and the first one
    // that returns null ends the block with id still set to it.
    missingId: {
      id = R.id.et_edit_text;
      EmojiEditText etEditText = ViewBindings.findChildViewById(rootView, id);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.tv_text_limit;
      TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, since the binding's root is the inflated view
      // itself. A non-LinearLayout root raises ClassCastException here.
      return new TopicEditerTextBinding((LinearLayout) rootView, etEditText, tvTextLimit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
