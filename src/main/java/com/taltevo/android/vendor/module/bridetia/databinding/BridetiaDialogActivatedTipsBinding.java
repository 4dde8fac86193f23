/*
 * Wraps the tips dialog layout in a holder that exposes its root and four child views as final
 * fields. A caller either inflates the layout through one of the two inflate overloads, which both
 * end in bind, or passes an already inflated view straight to bind. bind looks up each child in a
 * fixed order and stops at the first one that is absent, reporting its resource name. Only after
 * every lookup succeeds does it cast the root and build the holder, so no instance ever carries a
 * null field.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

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

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the views of R.layout.bridetia_dialog_activated_tips, whose root must be a LinearLayout.
 * Instances are built only through inflate or bind, which check every required view first.
 */
public final class BridetiaDialogActivatedTipsBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerType;

  public BridetiaDialogActivatedTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvName, @NonNull TextView tvOwnerName,
      @NonNull TextView tvOwnerType) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvName = tvName;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerType = tvOwnerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaDialogActivatedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no container layout params and stays detached, so the caller
    // must add it somewhere itself, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaDialogActivatedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root instead of the parent,
    // and bind needs that root. The parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.bridetia_dialog_activated_tips, parent, false);
    // Attaching is done by hand, and it needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaDialogActivatedTipsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if tv_name and tv_owner_type are both absent, id still holds R.id.tv_name
      // when the block is left, so only tv_name appears in the message.
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_owner_type;
      TextView tvOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerType == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException instead of the missing-view message.
      return new BridetiaDialogActivatedTipsBinding((LinearLayout) rootView, ivCancel, tvName,
          tvOwnerName, tvOwnerType);
    }
    // Reached only through a break. id holds the ID of the failed lookup, and getResourceName
    // expands it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
