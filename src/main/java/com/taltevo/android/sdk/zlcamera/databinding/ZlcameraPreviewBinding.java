/*
 * Binds the views of the zlcamera_preview layout into typed fields. Both inflate overloads inflate
 * the layout unattached, add it to the parent themselves when asked, and pass the root to bind.
 * bind looks up each required child by id and builds the binding with the root cast to
 * RelativeLayout. If any child is missing, bind throws a NullPointerException that names that
 * child's resource id.
 */
package com.taltevo.android.sdk.zlcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioLinearLayout;
import com.taltevo.android.sdk.zlcamera.R;

/**
 * Holds the root and seven child views; every field is final and set once by the constructor, so a
 * binding always points at one inflated layout.
 */
public final class ZlcameraPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnDone;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final FrameLayout layoutPreviewBack;

  @NonNull
  public final AspectRatioLinearLayout layoutPreviewHolder;

  @NonNull
  public final RelativeLayout layoutResultControl;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final SubmitTextView tvEdit;

  public ZlcameraPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitMaterialButton btnDone, @NonNull ImageView ivPreview,
      @NonNull FrameLayout layoutPreviewBack, @NonNull AspectRatioLinearLayout layoutPreviewHolder,
      @NonNull RelativeLayout layoutResultControl, @NonNull TextView tvBack,
      @NonNull SubmitTextView tvEdit) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivPreview = ivPreview;
    this.layoutPreviewBack = layoutPreviewBack;
    this.layoutPreviewHolder = layoutPreviewHolder;
    this.layoutResultControl = layoutResultControl;
    this.tvBack = tvBack;
    this.tvEdit = tvEdit;
  }

  /**
   * Returns the root already typed as RelativeLayout, so callers need no cast when adding it to a
   * window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlcameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlcameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand; inflating with true would
    // return the parent instead of the layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.zlcamera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlcameraPreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and the first miss breaks out with id still holding that
    // child's id; for example, if iv_preview is absent, btn_done has been found and id is
    // R.id.iv_preview.
    missingId: {
      id = R.id.btn_done;
      SubmitMaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_preview_back;
      FrameLayout layoutPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewBack == null) {
        break missingId;
      }

      id = R.id.layout_preview_holder;
      AspectRatioLinearLayout layoutPreviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewHolder == null) {
        break missingId;
      }

      id = R.id.layout_result_control;
      RelativeLayout layoutResultControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultControl == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      SubmitTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new ZlcameraPreviewBinding((RelativeLayout) rootView, btnDone, ivPreview,
          layoutPreviewBack, layoutPreviewHolder, layoutResultControl, tvBack, tvEdit);
    }
    // getResourceName returns the full "package:type/entry" name, which makes the message readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
