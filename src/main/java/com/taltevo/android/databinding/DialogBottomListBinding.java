/*
 * Gives typed access to the dialog_bottom_list view tree: its LinearLayout root, a nested
 * LinearLayout and a title TextView. The inflate overloads build the tree and hand its root to
 * bind. bind resolves both children by id or fails naming the first one missing.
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

public final class DialogBottomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleMsg;

  public DialogBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView titleMsg) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is left unattached and has no
   * container layout parameters.
   */
  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating so that it, not the parent, reaches bind.
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      return new DialogBottomListBinding((LinearLayout) rootView, itemLayout, titleMsg);
    }
    // Children are checked in order, so if item_layout is missing, title_msg is never looked up
    // and the message names item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
