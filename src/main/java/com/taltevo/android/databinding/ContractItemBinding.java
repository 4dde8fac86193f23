/*
 * Binds the contract_item layout: a LinearLayout root with a divider and TextViews for a title and
 * a value. The divider is wrapped in its own DividerBinding rather than kept as a plain View, so
 * callers reach the divider's views through divider. inflate inflates the layout and calls bind,
 * which checks the children in order and throws a NullPointerException naming the first missing
 * id.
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

public final class ContractItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built by DividerBinding.bind on the view with id divider, not a view itself.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public ContractItemBinding(@NonNull LinearLayout rootView, @NonNull DividerBinding divider,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // This call comes before tv_title and tv_value are looked up, so anything
      // DividerBinding.bind throws surfaces here, ahead of this method's own missing-view check
      // for those ids.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw divider view. The root must be a
      // LinearLayout or the cast throws.
      return new ContractItemBinding((LinearLayout) rootView, binding_divider, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
