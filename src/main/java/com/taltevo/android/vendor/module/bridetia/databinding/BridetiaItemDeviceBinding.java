/*
 * Gives typed access to the two labels of a bridetia_item_device row. inflate builds the tree and
 * hands its root to bind, which looks up tv_keyname and then tv_value. Only when both exist does
 * bind build the holder; otherwise it throws a NullPointerException naming the first id not found.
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
 * Binding for bridetia_item_device: a LinearLayout root with a key label and a value label.
 */
public final class BridetiaItemDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKeyname;

  @NonNull
  public final TextView tvValue;

  public BridetiaItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyname,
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
  public static BridetiaItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take layout params from it, yet
    // makes inflate return the row root for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemDeviceBinding bind(@NonNull View rootView) {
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

      // Needs a LinearLayout root; another root type fails this cast with ClassCastException.
      return new BridetiaItemDeviceBinding((LinearLayout) rootView, tvKeyname, tvValue);
    }
    // If tv_keyname was found but tv_value was not, id is R.id.tv_value here and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
