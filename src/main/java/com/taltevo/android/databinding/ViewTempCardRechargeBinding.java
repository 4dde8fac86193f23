/*
 * Binds a layout that exposes no child views. The only field is the LinearLayout root, so bind
 * just checks and casts the view it is given, and inflate passes its freshly inflated root to
 * bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ViewTempCardRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewTempCardRechargeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTempCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTempCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_temp_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTempCardRechargeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId block, and the only failure reported by name is
    // a null root, thrown with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ViewTempCardRechargeBinding((LinearLayout) rootView);
  }
}
