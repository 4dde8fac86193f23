/*
 * Binds the views of a layout holding a confirm button and price and times text views to typed
 * fields, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree from the layout resource and hand it to bind. bind resolves each child by id in a fixed
 * order and either returns a binding holding all of them or throws for the first one it cannot
 * find. Every field is final and set once by the constructor, so a binding always reflects the
 * tree it was built from.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourceDetailButtonBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton smbConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvTimesDesc;

  public LayoutResourceDetailButtonBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton smbConfirm, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvTimesDesc) {
    this.rootView = rootView;
    this.smbConfirm = smbConfirm;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTimesDesc = tvTimesDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourceDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-specific layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourceDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are created for that parent's type, but
    // attaching is left to the step below; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_resource_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourceDetailButtonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the constructor; ids
    // are tried in the order written, so with both tv_price and tv_times_desc absent the message
    // names tv_price.
    missingId: {
      id = R.id.smb_confirm;
      SubmitMaterialButton smbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (smbConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_times_desc;
      TextView tvTimesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesDesc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutResourceDetailButtonBinding((LinearLayout) rootView, smbConfirm, tvPrice,
          tvPriceSymbol, tvTimesDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
