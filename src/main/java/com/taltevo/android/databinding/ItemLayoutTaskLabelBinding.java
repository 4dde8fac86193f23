/*
 * Binds a row whose LinearLayout root holds an ImageView and an EditText. bind looks up iv_delete
 * and then tv_label; the first missing one ends the search and becomes the NullPointerException's
 * message. The inflate overloads pass their inflated root into bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemLayoutTaskLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as EditText, so the view with id tv_label must be an EditText or a subclass; any other
   * class fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText tvLabel;

  public ItemLayoutTaskLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull EditText tvLabel) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTaskLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTaskLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new row itself, which bind needs. The addView
    // call afterwards throws if parent is null.
    View root = inflater.inflate(R.layout.item_layout_task_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTaskLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_label;
      EditText tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemLayoutTaskLabelBinding((LinearLayout) rootView, ivDelete, tvLabel);
    }
    // Runs only after a break and turns the saved int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
