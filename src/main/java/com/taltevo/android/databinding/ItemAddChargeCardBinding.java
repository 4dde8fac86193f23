/*
 * Binds the item_add_charge_card layout, a LinearLayout root holding a CheckBox, a RelativeLayout
 * and two TextViews. Each inflate overload creates the view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all four are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemAddChargeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Held separately from checkBox because bind finds it by its own id, rl_checkbox, with no tie
   * between the two fields in this class.
   */
  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final TextView tvIsAdd;

  @NonNull
  public final TextView tvParkingLot;

  public ItemAddChargeCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout rlCheckbox, @NonNull TextView tvIsAdd,
      @NonNull TextView tvParkingLot) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rlCheckbox = rlCheckbox;
    this.tvIsAdd = tvIsAdd;
    this.tvParkingLot = tvParkingLot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this item's root while still using parent to
    // build layout params; the optional addView then attaches it, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_add_charge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddChargeCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order of checks is check_box, rl_checkbox, tv_is_add, tv_parking_lot; if check_box is
    // present but rl_checkbox is not, id holds rl_checkbox at the break and the two TextViews are
    // never looked up.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_is_add;
      TextView tvIsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAdd == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot;
      TextView tvParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLot == null) {
        break missingId;
      }

      // The root is passed by cast, so a root that is not a LinearLayout throws ClassCastException
      // even after all four lookups succeed.
      return new ItemAddChargeCardBinding((LinearLayout) rootView, checkBox, rlCheckbox, tvIsAdd,
          tvParkingLot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's resource name, and throwing means callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
