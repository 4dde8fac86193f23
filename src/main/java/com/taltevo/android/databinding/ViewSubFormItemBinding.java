/*
 * Binds a sub-form item row by finding a container LinearLayout and two TextViews under a
 * LinearLayout root, throwing if any is missing; both inflate overloads end in bind.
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

public final class ViewSubFormItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItemContainer;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTitle;

  public ViewSubFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemContainer, @NonNull TextView tvDel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearItemContainer = linearItemContainer;
    this.tvDel = tvDel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the root is attached afterwards when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sub_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubFormItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a missing tv_del leaves id at R.id.tv_del and
    // tv_title is never looked up.
    missingId: {
      id = R.id.linear_item_container;
      LinearLayout linearItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ViewSubFormItemBinding((LinearLayout) rootView, linearItemContainer, tvDel,
          tvTitle);
    }
    // Converts the stored id to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
