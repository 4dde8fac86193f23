/*
 * Gives typed access to the dialog_bottom_layout view tree: its RelativeLayout root, two
 * ImageViews and one TextView. Both inflate overloads create the tree and pass it to bind. bind
 * looks up each child by id and stores the results in final fields, so every field points into
 * that one tree. bind can also be called directly on a tree inflated elsewhere.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class DialogBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPictureDialogButton;

  @NonNull
  public final ImageView ivPictureDialogIcon;

  @NonNull
  public final TextView tvPictureDialogButton;

  public DialogBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPictureDialogButton, @NonNull ImageView ivPictureDialogIcon,
      @NonNull TextView tvPictureDialogButton) {
    this.rootView = rootView;
    this.ivPictureDialogButton = ivPictureDialogButton;
    this.ivPictureDialogIcon = ivPictureDialogIcon;
    this.tvPictureDialogButton = tvPictureDialogButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller places it.
   */
  @NonNull
  public static DialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below so
    // that bind always gets the layout's own root. Passing attachToParent as true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.iv_picture_dialog_button;
      ImageView ivPictureDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureDialogButton == null) {
        break missingId;
      }

      id = R.id.iv_picture_dialog_icon;
      ImageView ivPictureDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_picture_dialog_button;
      TextView tvPictureDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureDialogButton == null) {
        break missingId;
      }

      // The casts run after all lookups succeed, so a missing child is reported before a root of
      // the wrong type would raise ClassCastException.
      return new DialogBottomLayoutBinding((RelativeLayout) rootView, ivPictureDialogButton,
          ivPictureDialogIcon, tvPictureDialogButton);
    }
    // Only reachable through a break, so id holds the first child not found, for example
    // iv_picture_dialog_icon when the button image exists but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
