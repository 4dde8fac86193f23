/*
 * Wraps the image-and-title tab item layout in typed final fields: two network image views and a
 * title text view. Either inflate method builds the view tree and hands the root to bind, and bind
 * can also take a root inflated elsewhere. Every child is looked up and null-checked before
 * construction, so no field of a returned binding is null.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class LayoutTabItemWithTextImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView ivIcon;

  @NonNull
  public final NetworkImageView ivIconSelected;

  @NonNull
  public final TextView tvTitle;

  public LayoutTabItemWithTextImageBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView ivIcon, @NonNull NetworkImageView ivIconSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconSelected = ivIconSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemWithTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's XML are dropped until a caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemWithTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root for bind; attaching is done by
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_item_with_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemWithTextImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      NetworkImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_selected;
      NetworkImageView ivIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind gets a root that is not a LinearLayout.
      return new LayoutTabItemWithTextImageBinding((LinearLayout) rootView, ivIcon,
          ivIconSelected, tvTitle);
    }
    // id still holds the lookup that failed, e.g. tv_title when both icons were found, and
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
