package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Holds the views of layout_smart_card_preference_header.
 */
public final class LayoutSmartCardPreferenceHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAutoOpen;

  @NonNull
  public final LinearLayout layoutShowECart;

  @NonNull
  public final SwitchCompat switchAutoOpen;

  @NonNull
  public final SwitchCompat switchShowECart;

  @NonNull
  public final TextView tvAutoOpen;

  @NonNull
  public final TextView tvAutoOpenTip;

  @NonNull
  public final TextView tvCardCollectionTip;

  public LayoutSmartCardPreferenceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAutoOpen, @NonNull LinearLayout layoutShowECart,
      @NonNull SwitchCompat switchAutoOpen, @NonNull SwitchCompat switchShowECart,
      @NonNull TextView tvAutoOpen, @NonNull TextView tvAutoOpenTip,
      @NonNull TextView tvCardCollectionTip) {
    this.rootView = rootView;
    this.layoutAutoOpen = layoutAutoOpen;
    this.layoutShowECart = layoutShowECart;
    this.switchAutoOpen = switchAutoOpen;
    this.switchShowECart = switchShowECart;
    this.tvAutoOpen = tvAutoOpen;
    this.tvAutoOpenTip = tvAutoOpenTip;
    this.tvCardCollectionTip = tvCardCollectionTip;
  }

  /**
   * Returns LinearLayout rather than View, so callers need no cast to use it as the root layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartCardPreferenceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartCardPreferenceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching happens below only on request, and a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_smart_card_preference_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartCardPreferenceHeaderBinding bind(@NonNull View rootView) {
    // Seven lookups run in this fixed order and stop at the first absent view. If both
    // layout_show_e_cart and tv_card_collection_tip are missing, only layout_show_e_cart is
    // reported.
    int id;
    missingId: {
      id = R.id.layout_auto_open;
      // findChildViewById searches below rootView, so the root itself never matches any of these
      // ids.
      LinearLayout layoutAutoOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoOpen == null) {
        break missingId;
      }

      id = R.id.layout_show_e_cart;
      LinearLayout layoutShowECart = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowECart == null) {
        break missingId;
      }

      id = R.id.switch_auto_open;
      // SwitchCompat is the expected type. A view with this id of another type fails the
      // assignment with ClassCastException.
      SwitchCompat switchAutoOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoOpen == null) {
        break missingId;
      }

      id = R.id.switch_show_e_cart;
      SwitchCompat switchShowECart = ViewBindings.findChildViewById(rootView, id);
      if (switchShowECart == null) {
        break missingId;
      }

      id = R.id.tv_auto_open;
      TextView tvAutoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOpen == null) {
        break missingId;
      }

      id = R.id.tv_auto_open_tip;
      TextView tvAutoOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_card_collection_tip;
      TextView tvCardCollectionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCollectionTip == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so the binding never holds a missing view.
      return new LayoutSmartCardPreferenceHeaderBinding((LinearLayout) rootView, layoutAutoOpen,
          layoutShowECart, switchAutoOpen, switchShowECart, tvAutoOpen, tvAutoOpenTip,
          tvCardCollectionTip);
    }
    // id still holds the value set before the failed lookup. getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
