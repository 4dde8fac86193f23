/*
 * Wraps the item_flow_case_btn layout, whose root is itself a TextView, so rootView and tvText
 * hold the same view. inflate builds it and bind casts the root directly instead of searching
 * children.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class ItemFlowCaseBtnBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvText;

  public ItemFlowCaseBtnBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowCaseBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowCaseBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attachToParent true requires a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_flow_case_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowCaseBtnBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is needed because the root is the TextView; any other root type throws
    // ClassCastException.
    TextView tvText = (TextView) rootView;

    return new ItemFlowCaseBtnBinding(tvText, tvText);
  }
}
