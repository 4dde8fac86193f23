/*
 * Binds the pay-type list item layout: a ConstraintLayout root with a checked-state ImageView, an
 * icon ImageView and three TextViews for title, title placeholder and funds hint. Both inflate
 * overloads pass the new root to bind, which finds the five children by id in field order and
 * fails on the first one missing. Callers holding an instance can rely on every field being
 * non-null.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.pay.R;

public final class ListItemDialogPayTypeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFundsHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePlaceholder;

  public ListItemDialogPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivIcon, @NonNull TextView tvFundsHint,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlePlaceholder) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.tvFundsHint = tvFundsHint;
    this.tvTitle = tvTitle;
    this.tvTitlePlaceholder = tvTitlePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so the ConstraintLayout reaches
    // bind; parent is still used for layout params.
    View root = inflater.inflate(R.layout.list_item_dialog_pay_type, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogPayTypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The five lookups run in field order, so if iv_checked and tv_title are both missing, the
      // error names iv_checked.
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_funds_hint;
      TextView tvFundsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFundsHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The placeholder is required like every other child; a layout lacking it cannot be bound at
      // all.
      id = R.id.tv_title_placeholder;
      TextView tvTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlaceholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ListItemDialogPayTypeBinding((ConstraintLayout) rootView, ivChecked, ivIcon,
          tvFundsHint, tvTitle, tvTitlePlaceholder);
    }
    // getResourceName gives the package:type/name form of the id reached before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
