/*
 * Binds the dialog_volume layout: an image view and a text view found by id, plus the root itself
 * exposed a second time as layoutRoot. inflate inflates the layout unattached, adds it to the
 * parent on request, then calls bind. bind checks the two children in order and throws, naming the
 * first one missing. The root has to be a LinearLayout, or the casts in bind fail.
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

public final class DialogVolumeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVolumeDialog;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvVolumeDialog;

  public DialogVolumeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVolumeDialog,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvVolumeDialog) {
    this.rootView = rootView;
    this.ivVolumeDialog = ivVolumeDialog;
    this.layoutRoot = layoutRoot;
    this.tvVolumeDialog = tvVolumeDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches it, so the method still
    // returns a binding for this layout rather than for the parent.
    View root = inflater.inflate(R.layout.dialog_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVolumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The lookups run image first, then text, so if both are absent the error names
    // iv_volume_dialog.
    missingId: {
      id = R.id.iv_volume_dialog;
      ImageView ivVolumeDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeDialog == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never break out of the block; a root that is not
      // a LinearLayout throws ClassCastException instead.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_volume_dialog;
      TextView tvVolumeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeDialog == null) {
        break missingId;
      }

      return new DialogVolumeBinding((LinearLayout) rootView, ivVolumeDialog, layoutRoot,
          tvVolumeDialog);
    }
    // The id left by the failed step becomes a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
