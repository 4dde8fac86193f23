/*
 * Binds the topic_editer_new_date_time_picker layout: a LinearLayout root with three TextViews for
 * the title, an importance marker and the content. Unlike TopicEditerDateTimePickerBinding, it
 * holds no button or nested divider bindings, and its content view is typed as a TextView rather
 * than an EditText. inflate creates the tree, and bind resolves all three children or throws,
 * naming the first one missing.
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

public final class TopicEditerNewDateTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEditTextContent;

  @NonNull
  public final TextView tvIsImportant;

  @NonNull
  public final TextView tvTitle;

  public TopicEditerNewDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEditTextContent, @NonNull TextView tvIsImportant,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEditTextContent = tvEditTextContent;
    this.tvIsImportant = tvIsImportant;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerNewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerNewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters may come from parent, but attaching happens only via addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_editer_new_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerNewDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, marker, title; if, say, both the marker and the title are missing, the
    // exception names tv_is_important, because id is set before each check.
    missingId: {
      id = R.id.tv_edit_text_content;
      TextView tvEditTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTextContent == null) {
        break missingId;
      }

      id = R.id.tv_is_important;
      TextView tvIsImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvIsImportant == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found; the cast still throws a ClassCastException if the root is not
      // a LinearLayout.
      return new TopicEditerNewDateTimePickerBinding((LinearLayout) rootView, tvEditTextContent,
          tvIsImportant, tvTitle);
    }
    // The saved int is mapped back to its package:id/name string and appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
