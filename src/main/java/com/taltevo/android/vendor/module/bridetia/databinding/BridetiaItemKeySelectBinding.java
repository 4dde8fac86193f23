/*
 * Gives typed access to the sign, key and value labels of a bridetia_item_key_select row. inflate
 * builds the view tree and passes its root to bind, which resolves the three children in the order
 * sign, tv_key, tv_value. The holder exists only when all three were found; otherwise a
 * NullPointerException names the first id that was missing.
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

/**
 * Binding for bridetia_item_key_select: a LinearLayout root with sign, key and value labels.
 */
public final class BridetiaItemKeySelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  public BridetiaItemKeySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView sign,
      @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.sign = sign;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemKeySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemKeySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params, and attach false keeps the returned view as the row
    // root for bind. Attaching is done by hand when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bridetia_item_key_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemKeySelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any holder
      // exists.
      return new BridetiaItemKeySelectBinding((LinearLayout) rootView, sign, tvKey, tvValue);
    }
    // For example, when sign and tv_key were found but tv_value was not, id is R.id.tv_value and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
