/*
 * Holds nine views from view_park_lot: the LinearLayout root plus a CircleImageView, three
 * LinearLayouts, a RelativeLayout and three TextViews. inflate creates the layout unattached,
 * optionally adds it to the parent and then hands it to bind. bind looks up the eight children in
 * the same order as the fields and either builds the holder with all of them or throws a
 * NullPointerException naming the first id not found. The only state is the final fields, which
 * are set once in the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ViewParkLotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayout llCarportNum;

  @NonNull
  public final LinearLayout llParkingLot;

  @NonNull
  public final LinearLayout llResidueStall;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final TextView tvParkingLot;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor stores whatever views it is given. bind is the path that checks each one is
   * non-null before calling it.
   */
  public ViewParkLotBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull LinearLayout llCarportNum, @NonNull LinearLayout llParkingLot,
      @NonNull LinearLayout llResidueStall, @NonNull RelativeLayout rlUserAvatar,
      @NonNull TextView tvParkingLot, @NonNull TextView tvSwitch, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.llCarportNum = llCarportNum;
    this.llParkingLot = llParkingLot;
    this.llResidueStall = llResidueStall;
    this.rlUserAvatar = rlUserAvatar;
    this.tvParkingLot = tvParkingLot;
    this.tvSwitch = tvSwitch;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view detached, and the parent only supplies layout params.
    // The addView below attaches it when requested, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_park_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkLotBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup so that a break carries it out of the block. For
    // example, with civ_avatar and ll_carport_num present but ll_parking_lot missing, id equals
    // R.id.ll_parking_lot at the break and the remaining five ids are never checked.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ll_carport_num;
      LinearLayout llCarportNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarportNum == null) {
        break missingId;
      }

      id = R.id.ll_parking_lot;
      LinearLayout llParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (llParkingLot == null) {
        break missingId;
      }

      id = R.id.ll_residue_stall;
      LinearLayout llResidueStall = ViewBindings.findChildViewById(rootView, id);
      if (llResidueStall == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot;
      TextView tvParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLot == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException before a holder exists.
      return new ViewParkLotBinding((LinearLayout) rootView, civAvatar, llCarportNum, llParkingLot,
          llResidueStall, rlUserAvatar, tvParkingLot, tvSwitch, tvTip);
    }
    // getResourceName converts the failing numeric id into its resource name so the exception
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
