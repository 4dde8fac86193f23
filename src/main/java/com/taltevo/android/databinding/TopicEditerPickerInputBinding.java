/*
 * Binds the topic_editer_picker_input layout: a LinearLayout root with TextViews for content, an
 * importance marker and a title. It has the same shape as TopicEditerNewDateTimePickerBinding,
 * with identical child IDs but a different layout resource. inflate creates the tree, and bind
 * resolves each child in order or throws, naming the first missing ID.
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

public final class TopicEditerPickerInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a TextView, so the lookup's implicit cast accepts any TextView subclass under
   * tv_edit_text_content, but other view classes throw ClassCastException.
   */
  @NonNull
  public final TextView tvEditTextContent;

  @NonNull
  public final TextView tvIsImportant;

  @NonNull
  public final TextView tvTitle;

  public TopicEditerPickerInputBinding(@NonNull LinearLayout rootView,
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
  public static TopicEditerPickerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerPickerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when given, and addView attaches only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_editer_picker_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerPickerInputBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves the failing ID; for example, a missing
    // title alone reports tv_title, since the first two checks passed.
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

      // Reached only with all three views found; the cast still requires the root to be a
      // LinearLayout.
      return new TopicEditerPickerInputBinding((LinearLayout) rootView, tvEditTextContent,
          tvIsImportant, tvTitle);
    }
    // Maps the saved ID to its package:id/name string and throws NullPointerException with it
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
