/*
 * Holds the views of the form_component_viewer_signature_vertical layout: a LinearLayout root, a
 * RoundedNetworkImageView signature image, a FrameLayout content container and two TextViews. The
 * inflate overloads produce the view tree and forward it to bind. bind returns a fully populated
 * binding, or throws naming the first absent child.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class FormComponentViewerSignatureVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedNetworkImageView imgSignature;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public FormComponentViewerSignatureVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedNetworkImageView imgSignature, @NonNull FrameLayout layoutContent,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgSignature = imgSignature;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentViewerSignatureVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to produce LayoutParams,
    // so they take effect only once the view is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentViewerSignatureVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_component_viewer_signature_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentViewerSignatureVerticalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, on a break, it still identifies the view that failed.
    // The error path after the block reads it for the message.
    missingId: {
      id = R.id.img_signature;
      RoundedNetworkImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The variable's declared type decides the cast applied to the result. A view with this ID
      // that is not a FrameLayout throws ClassCastException here, not the missing-ID exception.
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new FormComponentViewerSignatureVerticalBinding((LinearLayout) rootView, imgSignature,
          layoutContent, tvTitle, tvValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
