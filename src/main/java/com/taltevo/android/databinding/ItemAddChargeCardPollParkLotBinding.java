/*
 * Binds the item_add_charge_card_poll_park_lot layout: a LinearLayout root holding an ImageView, a
 * ProgressBar and two TextViews. The inflate overloads build the tree and delegate to bind, which
 * resolves the four children in order. bind returns a binding only when all of them exist, and
 * otherwise throws a NullPointerException naming the first absent id. The binding holds only these
 * final view references.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemAddChargeCardPollParkLotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Found by its own id, pb_status, independently of ivStatus; this class sets neither view's
   * visibility or state.
   */
  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final TextView tvParkingLot;

  @NonNull
  public final TextView tvStatus;

  public ItemAddChargeCardPollParkLotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ProgressBar pbStatus, @NonNull TextView tvParkingLot,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.pbStatus = pbStatus;
    this.tvParkingLot = tvParkingLot;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddChargeCardPollParkLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddChargeCardPollParkLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; keeping attachToRoot false ensures bind gets
    // the item root instead of the parent, and addView does any requested attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_add_charge_card_poll_park_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddChargeCardPollParkLotBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run iv_status, pb_status, tv_parking_lot, tv_status; a missing pb_status, for
    // example, stops the block with id on pb_status, so neither TextView is looked up.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.pb_status;
      ProgressBar pbStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbStatus == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot;
      TextView tvParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLot == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast still requires the root to be a
      // LinearLayout.
      return new ItemAddChargeCardPollParkLotBinding((LinearLayout) rootView, ivStatus, pbStatus,
          tvParkingLot, tvStatus);
    }
    // getResourceName maps the id to its package:type/entry name, so the exception names the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
