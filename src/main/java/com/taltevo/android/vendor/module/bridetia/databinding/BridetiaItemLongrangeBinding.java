/*
 * Gives typed access to the name label and UnlockView of a bridetia_item_longrange row. inflate
 * builds the tree, and bind resolves tv_name and then view_unlock under the root. With both found,
 * bind returns the holder; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.view.UnlockView;

/**
 * Binding for bridetia_item_longrange: a LinearLayout root with a name label and an UnlockView.
 */
public final class BridetiaItemLongrangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UnlockView viewUnlock;

  public BridetiaItemLongrangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull UnlockView viewUnlock) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewUnlock = viewUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemLongrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemLongrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this row's root, which bind needs. attachToParent
    // true then adds the row manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_item_longrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemLongrangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_unlock;
      // The lookup result is assigned to UnlockView, so a different view type under this id throws
      // ClassCastException.
      UnlockView viewUnlock = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlock == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BridetiaItemLongrangeBinding((LinearLayout) rootView, tvName, viewUnlock);
    }
    // When tv_name is found but view_unlock is not, id is R.id.view_unlock and that name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
