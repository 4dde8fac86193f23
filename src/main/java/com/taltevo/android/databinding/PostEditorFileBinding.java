/*
 * Binds the post_editor_file layout, whose root is a LinearLayout, to typed fields for its title,
 * hint, chooser and file-list views. The inflate overloads build the layout and then call bind.
 * bind finds each child by id and stops with a NullPointerException naming the first id that is
 * missing. The divider child is not kept as a raw view; it is wrapped in its own DividerBinding,
 * so this binding nests another.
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

public final class PostEditorFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the child with id divider, rather than the view itself.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final LinearLayout layoutFiles;

  @NonNull
  public final TextView mediaTypeChooser;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIsImportant;

  @NonNull
  public final TextView tvTitle;

  public PostEditorFileBinding(@NonNull LinearLayout rootView, @NonNull DividerBinding divider,
      @NonNull LinearLayout layoutFiles, @NonNull TextView mediaTypeChooser,
      @NonNull TextView tvHint, @NonNull TextView tvIsImportant, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutFiles = layoutFiles;
    this.mediaTypeChooser = mediaTypeChooser;
    this.tvHint = tvHint;
    this.tvIsImportant = tvIsImportant;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditorFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so bind always gets this layout's root. When
   * attachToParent is true, parent must be non-null for the manual addView.
   */
  @NonNull
  public static PostEditorFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_editor_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEditorFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id still naming the lookup that failed; the lines after the
    // block turn it into the exception message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view is wrapped before the remaining lookups run, so a failure inside
      // DividerBinding.bind surfaces ahead of any later missing id.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.layout_files;
      LinearLayout layoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiles == null) {
        break missingId;
      }

      id = R.id.media_type_chooser;
      TextView mediaTypeChooser = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeChooser == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // Only reached when every lookup succeeded; the cast assumes the root element is a
      // LinearLayout.
      return new PostEditorFileBinding((LinearLayout) rootView, binding_divider, layoutFiles,
          mediaTypeChooser, tvHint, tvIsImportant, tvTitle);
    }
    // For example, if tv_title is missing, id still equals R.id.tv_title, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
