/*
 * Binds the item_resource_detail_attachment layout: a LinearLayout root with a divider, a picture,
 * and name and size texts. bind looks up the four children in order and wraps the divider in a
 * DividerWithMarginXlC107Binding as soon as it is found. It builds the binding only if all four
 * are present; otherwise it throws, naming the first missing id.
 */
package com.taltevo.android.vendor.module.rental.databinding;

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

import com.taltevo.android.databinding.DividerWithMarginXlC107Binding;
import com.taltevo.android.vendor.module.rental.R;

public final class ItemResourceDetailAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a nested binding rather than a raw View, so the divider's own views are reached
   * through it.
   */
  @NonNull
  public final DividerWithMarginXlC107Binding divider;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvAttachmentSize;

  public ItemResourceDetailAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlC107Binding divider, @NonNull ImageView ivPic,
      @NonNull TextView tvAttachmentName, @NonNull TextView tvAttachmentSize) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPic = ivPic;
    this.tvAttachmentName = tvAttachmentName;
    this.tvAttachmentSize = tvAttachmentSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the item's own view; attachToParent true then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resource_detail_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceDetailAttachmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped before the remaining lookups run, so if iv_pic turns out to be
      // missing, the nested binding has already been created and is dropped when the exception is
      // thrown.
      DividerWithMarginXlC107Binding binding_divider = DividerWithMarginXlC107Binding.bind(divider);

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tv_attachment_size;
      TextView tvAttachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentSize == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast requires a LinearLayout.
      return new ItemResourceDetailAttachmentBinding((LinearLayout) rootView, binding_divider,
          ivPic, tvAttachmentName, tvAttachmentSize);
    }
    // id still holds the last id assigned, which is the first one not found; for example, a
    // missing tv_attachment_size, checked last, is reported only after the other three lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
