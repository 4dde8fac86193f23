/*
 * Binds a single-select option row: a LinearLayout root with a check-mark ImageView and a TextView
 * for the option text. inflate builds the tree and delegates to bind, which resolves both children
 * in order and either returns a complete holder or throws naming the first missing id.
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

public final class ListItemFormSingleSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvOptionDisplay;

  public ListItemFormSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvOptionDisplay) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvOptionDisplay = tvOptionDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFormSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ size attributes do not become LayoutParams, so
    // the view gets its size from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFormSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_form_single_select, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFormSingleSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // iv_checked is checked first. A row missing both children therefore reports iv_checked, and
      // tv_option_display is never looked up.
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_option_display;
      TextView tvOptionDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDisplay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ListItemFormSingleSelectBinding((LinearLayout) rootView, ivChecked,
          tvOptionDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
