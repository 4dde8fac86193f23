/*
 * Binds the form_component_input_media_horizontal layout: a LinearLayout root with a
 * GridImageContainer, an ImageView and two TextViews. inflate builds the layout, optionally adds
 * it to parent, and passes the root to bind. bind finds the four required children in a fixed
 * order and either constructs the holder or throws a NullPointerException naming the first id not
 * found. The vertical variant looks up the same four ids, but each bind searches only under the
 * root it is given, so neither picks up the other's views.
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

public final class FormComponentInputMediaHorizontalBinding implements ViewBinding {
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

  public FormComponentInputMediaHorizontalBinding(@NonNull LinearLayout rootView,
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
  public static FormComponentInputMediaHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputMediaHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent. The
    // manual addView below therefore needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_component_input_media_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputMediaHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.image_showcase;
      // findChildViewById returns its result as the declared type, so a view of another class at
      // image_showcase throws ClassCastException here rather than being reported as missing.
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

      return new FormComponentInputMediaHorizontalBinding((LinearLayout) rootView, imageShowcase,
          mediaTypeChooser, tvCountLimit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
