/*
 * Binds the form_component_input_media_vertical layout, whose LinearLayout root must contain
 * image_showcase, media_type_chooser, tv_count_limit and tv_title. The inflate overloads create
 * the tree from that layout and defer to bind. bind looks up each id in turn, stops at the first
 * one that is absent, and throws with that id's resource name. If all four are found, bind wraps
 * the root and the four children in a new holder, and getRoot returns that root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.GridImageContainer;

public final class FormComponentInputMediaVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridImageContainer imageShowcase;

  @NonNull
  public final ImageView mediaTypeChooser;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final TextView tvTitle;

  public FormComponentInputMediaVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull GridImageContainer imageShowcase, @NonNull ImageView mediaTypeChooser,
      @NonNull TextView tvCountLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageShowcase = imageShowcase;
    this.mediaTypeChooser = mediaTypeChooser;
    this.tvCountLimit = tvCountLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputMediaVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputMediaVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.form_component_input_media_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputMediaVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Checks run image_showcase, media_type_chooser, tv_count_limit, then tv_title. If both the
      // chooser and tv_title are absent, the break at the chooser leaves id on media_type_chooser,
      // and that name is the one in the message.
      id = R.id.image_showcase;
      GridImageContainer imageShowcase = ViewBindings.findChildViewById(rootView, id);
      if (imageShowcase == null) {
        break missingId;
      }

      id = R.id.media_type_chooser;
      ImageView mediaTypeChooser = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeChooser == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      TextView tvCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FormComponentInputMediaVerticalBinding((LinearLayout) rootView, imageShowcase,
          mediaTypeChooser, tvCountLimit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
