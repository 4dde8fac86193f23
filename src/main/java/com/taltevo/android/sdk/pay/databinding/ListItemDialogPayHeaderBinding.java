/*
 * Binds a list header layout whose root is itself a TextView, so the binding has no child fields
 * and bind only casts the root.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.sdk.pay.R;

public final class ListItemDialogPayHeaderBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  public ListItemDialogPayHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogPayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogPayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view rather than parent is what lets bind cast it to TextView.
    View root = inflater.inflate(R.layout.list_item_dialog_pay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogPayHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are a null view here or a root that is not a
    // TextView in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemDialogPayHeaderBinding((TextView) rootView);
  }
}
