/*
 * Binds a layout whose root is a single TextView, so there are no child views to look up. inflate
 * builds it from R.layout.item_select_address_header and bind casts the root, leaving rootView and
 * tvItemSelectHeader as the same TextView.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.hotline.R;

public final class ItemSelectAddressHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, because the root view is the header text itself.
   */
  @NonNull
  public final TextView tvItemSelectHeader;

  public ItemSelectAddressHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemSelectHeader) {
    this.rootView = rootView;
    this.tvItemSelectHeader = tvItemSelectHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_address_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this check is what stops a null
    // root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a TextView throws ClassCastException here.
    TextView tvItemSelectHeader = (TextView) rootView;

    return new ItemSelectAddressHeaderBinding((TextView) rootView, tvItemSelectHeader);
  }
}
