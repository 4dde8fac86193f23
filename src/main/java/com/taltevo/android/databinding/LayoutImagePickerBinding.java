/*
 * Binds the layout_image_picker layout to typed fields: a root LinearLayout, a GridImageContainer
 * with the id image_showcase and an ImageView with the id iv_chooser. inflate always delegates to
 * bind, which resolves the children in a fixed order and fails on the first one it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.GridImageContainer;

public final class LayoutImagePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridImageContainer imageShowcase;

  @NonNull
  public final ImageView ivChooser;

  public LayoutImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull GridImageContainer imageShowcase, @NonNull ImageView ivChooser) {
    this.rootView = rootView;
    this.imageShowcase = imageShowcase;
    this.ivChooser = ivChooser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks to the throw after this block, and the constructor
    // call is reached only when both children exist.
    missingId: {
      id = R.id.image_showcase;
      GridImageContainer imageShowcase = ViewBindings.findChildViewById(rootView, id);
      if (imageShowcase == null) {
        break missingId;
      }

      // Lookups run in order, so if both views are missing, the exception names image_showcase and
      // never gets to iv_chooser.
      id = R.id.iv_chooser;
      ImageView ivChooser = ViewBindings.findChildViewById(rootView, id);
      if (ivChooser == null) {
        break missingId;
      }

      return new LayoutImagePickerBinding((LinearLayout) rootView, imageShowcase, ivChooser);
    }
    // The resource name of the last id tried goes into the message, for example
    // package:id/iv_chooser when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
