/*
 * Binds a layout with a RelativeLayout root holding a divider view and a text view. inflate
 * inflates without attaching, optionally adds the result to the parent, and passes it to bind.
 * bind searches for divider and then tv_text, and either builds the binding or throws naming the
 * first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemLaunchpadSmartcardButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvText;

  public ItemLaunchpadSmartcardButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadSmartcardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadSmartcardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters. attachToParent true requires a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_launchpad_smartcard_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadSmartcardButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each search, so the failure message below always names the lookup
      // that broke out.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemLaunchpadSmartcardButtonBinding((RelativeLayout) rootView, divider, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
