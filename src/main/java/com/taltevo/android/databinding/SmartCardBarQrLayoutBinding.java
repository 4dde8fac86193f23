/*
 * Binds smart_card_bar_qr_layout, a LinearLayout root holding two ImageViews and a TextView.
 * inflate turns the layout resource into views and hands the root to bind. bind resolves the three
 * children by id in a fixed order and returns a holder of final references, or throws an exception
 * naming the first id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class SmartCardBarQrLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBar;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView tvSmartCartFuncTip;

  public SmartCardBarQrLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBar,
      @NonNull ImageView imgQr, @NonNull TextView tvSmartCartFuncTip) {
    this.rootView = rootView;
    this.imgBar = imgBar;
    this.imgQr = imgQr;
    this.tvSmartCartFuncTip = tvSmartCartFuncTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCardBarQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCardBarQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the parent only supplies layout params. With attachToParent true
    // the root is added afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.smart_card_bar_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCardBarQrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id at the failed
    // lookup. For example, if img_bar and img_qr are found but tv_smart_cart_func_tip is not, the
    // exception names tv_smart_cart_func_tip.
    missingId: {
      id = R.id.img_bar;
      ImageView imgBar = ViewBindings.findChildViewById(rootView, id);
      if (imgBar == null) {
        break missingId;
      }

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

      // The root is cast only after all three children were found. A root that is not a
      // LinearLayout therefore throws ClassCastException here rather than the missing-id error.
      return new SmartCardBarQrLayoutBinding((LinearLayout) rootView, imgBar, imgQr,
          tvSmartCartFuncTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
