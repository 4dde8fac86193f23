/*
 * Binds a layout whose ConstraintLayout root holds a single ImageView, img_qr, and exposes it as a
 * typed field. The inflate overloads inflate the layout and delegate to bind, which either returns
 * the binding or throws with the missing id's resource name.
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

public final class ItemLaunchpadSmartCardQrContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQr;

  public ItemLaunchpadSmartCardQrContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQr) {
    this.rootView = rootView;
    this.imgQr = imgQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadSmartCardQrContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadSmartCardQrContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new view rather than the parent. Attaching happens
    // afterwards only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_launchpad_smart_card_qr_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadSmartCardQrContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With only one lookup, a break here always means img_qr was absent, and id already holds it
      // for the message below.
      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
      return new ItemLaunchpadSmartCardQrContentBinding((ConstraintLayout) rootView, imgQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
