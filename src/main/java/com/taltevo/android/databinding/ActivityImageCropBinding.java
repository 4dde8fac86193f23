/*
 * Binds the image crop screen's RelativeLayout root and its seven required children: two
 * FrameLayouts (one of them a container), two text buttons, a rotate icon and an "original" row
 * with its label. inflate creates the tree, and bind resolves each child by id in declaration
 * order. bind either returns a complete binding or throws for the first id it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imgRotate;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final TextView originalText;

  /**
   * Only assigns fields. Each argument is expected to come from bind, which has already rejected
   * nulls.
   */
  public ActivityImageCropBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonBack, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView imgRotate, @NonNull LinearLayout originalLayout,
      @NonNull TextView originalText) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonBack = buttonBack;
    this.fragmentContainer = fragmentContainer;
    this.imgRotate = imgRotate;
    this.originalLayout = originalLayout;
    this.originalText = originalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives it rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in a fixed order, and the first null result ends the block with id still
   * holding that view's id.
   */
  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // An AppCompatImageView is expected here. A view with this id of another class raises a
      // ClassCastException at the assignment.
      id = R.id.img_rotate;
      AppCompatImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      // This id's resource name is what getResourceName reports if the row is missing.
      id = R.id.originalLayout;
      LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.original_text;
      TextView originalText = ViewBindings.findChildViewById(rootView, id);
      if (originalText == null) {
        break missingId;
      }

      // Built only after all seven children are found. A root that is not a RelativeLayout fails
      // this cast.
      return new ActivityImageCropBinding((RelativeLayout) rootView, bottomToolbar, buttonApply,
          buttonBack, fragmentContainer, imgRotate, originalLayout, originalText);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
