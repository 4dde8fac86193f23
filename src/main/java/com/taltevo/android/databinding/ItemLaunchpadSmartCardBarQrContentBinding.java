/*
 * Binds an inflated layout whose ConstraintLayout root holds two ImageViews to typed fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which looks up
 * img_bar and then img_qr, and either builds the binding or throws naming the first id it cannot
 * find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemLaunchpadSmartCardBarQrContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBar;

  @NonNull
  public final ImageView imgQr;

  public ItemLaunchpadSmartCardBarQrContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBar, @NonNull ImageView imgQr) {
    this.rootView = rootView;
    this.imgBar = imgBar;
    this.imgQr = imgQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadSmartCardBarQrContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadSmartCardBarQrContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters and attaching
    // is done by hand below. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_launchpad_smart_card_bar_qr_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadSmartCardBarQrContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. If
      // img_bar is missing, img_qr is never searched.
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemLaunchpadSmartCardBarQrContentBinding((ConstraintLayout) rootView, imgBar,
          imgQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
