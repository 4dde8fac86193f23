/*
 * Gives typed access to the key and value labels of a bridetia_item_key_value row. inflate creates
 * the tree, and bind finds tv_keyname and then tv_value under the root. The holder is built only
 * if both are present; the first absent one is reported by resource name in a
 * NullPointerException.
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
 * Binding for bridetia_item_key_value: a LinearLayout root with key and value labels.
 */
public final class BridetiaItemKeyValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKeyname;

  @NonNull
  public final TextView tvValue;

  public BridetiaItemKeyValueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyname,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKeyname = tvKeyname;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate hands back the row itself for bind. attachToParent true then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.bridetia_item_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemKeyValueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.tv_keyname;
      TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyname == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new BridetiaItemKeyValueBinding((LinearLayout) rootView, tvKeyname, tvValue);
    }
    // For example, if tv_keyname is present but tv_value is not, id holds R.id.tv_value and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
