/*
 * Binds smart_card_qr_layout, a ConstraintLayout root with an ImageView img_qr and a TextView
 * tv_smart_cart_func_tip. inflate creates the views and hands the root to bind. bind finds both
 * children by id and returns a holder of final references, or throws an exception naming the id
 * that was absent.
 */
package com.taltevo.android.databinding;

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

import com.taltevo.android.R;

public final class SmartCardQrLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView tvSmartCartFuncTip;

  public SmartCardQrLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgQr,
      @NonNull TextView tvSmartCartFuncTip) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.tvSmartCartFuncTip = tvSmartCartFuncTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCardQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCardQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent provide layout params. With attachToParent true the root is
    // added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_card_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCardQrLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run img_qr, then tv_smart_cart_func_tip. If both are absent, only img_qr is
      // reported, because the first miss breaks out of the block.
      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.tv_smart_cart_func_tip;
      TextView tvSmartCartFuncTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCartFuncTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once both children exist. Any other root type throws
      // ClassCastException at this point.
      return new SmartCardQrLayoutBinding((ConstraintLayout) rootView, imgQr, tvSmartCartFuncTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
