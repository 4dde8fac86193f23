/*
 * Gives typed access to the views of a bridetia_item_key_edit row: one EditText and two labels.
 * inflate builds the tree, and bind resolves et_value, sign and tv_keyname in that order. bind
 * returns the holder only when all three exist. The first one missing stops bind with a
 * NullPointerException whose message carries that view's resource name.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_item_key_edit: a LinearLayout root holding an editable value, a sign label
 * and a key label.
 */
public final class BridetiaItemKeyEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView tvKeyname;

  public BridetiaItemKeyEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull TextView sign, @NonNull TextView tvKeyname) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.sign = sign;
    this.tvKeyname = tvKeyname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemKeyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemKeyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params, and attach is left false so the returned view is the row
    // root that bind expects. Adding happens afterwards only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bridetia_item_key_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemKeyEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.et_value;
      // The generic lookup result is assigned to EditText, so a different widget under et_value
      // throws ClassCastException here.
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tv_keyname;
      TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyname == null) {
        break missingId;
      }

      return new BridetiaItemKeyEditBinding((LinearLayout) rootView, etValue, sign, tvKeyname);
    }
    // Reached only through a break; id then names the lookup that returned null, e.g. R.id.sign
    // when et_value was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
