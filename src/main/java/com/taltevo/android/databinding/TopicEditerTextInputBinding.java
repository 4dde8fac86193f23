/*
 * Binds topic_editer_text_input, whose LinearLayout root holds a title, an EditText for the
 * content and a TextView marked tv_is_important. Each inflate overload inflates the layout and
 * passes the result to bind. bind checks the three children one after another and either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TopicEditerTextInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etEditTextContent;

  @NonNull
  public final TextView tvIsImportant;

  @NonNull
  public final TextView tvTitle;

  public TopicEditerTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditTextContent, @NonNull TextView tvIsImportant,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEditTextContent = etEditTextContent;
    this.tvIsImportant = tvIsImportant;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The view is added afterwards when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.topic_editer_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerTextInputBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, carrying
    // whichever id was assigned last.
    missingId: {
      id = R.id.et_edit_text_content;
      EditText etEditTextContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextContent == null) {
        break missingId;
      }

      id = R.id.tv_is_important;
      TextView tvIsImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvIsImportant == null) {
        break missingId;
      }

      // tv_title is the same id resource used in other layouts. The lookup is scoped to rootView,
      // so only this layout's title is matched.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicEditerTextInputBinding((LinearLayout) rootView, etEditTextContent, tvIsImportant, tvTitle);
    }
    // Only the first missing view is reported. For example, if both tv_is_important and tv_title
    // are absent, the message names tv_is_important, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
