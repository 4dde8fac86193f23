/*
 * Binds the activity_vehicle_info layout, giving typed access to the brand and plate text, the
 * lltVehicleCarverifica row with its text, a default switch with its row, and two submit buttons
 * under a FrameLayout root. Both inflate methods lead to bind, which resolves ten children by id
 * one after another and passes them, with the root, to the constructor. If any lookup returns
 * null, bind stops at that child and throws a NullPointerException naming its resource, so every
 * field of a binding it returns is non-null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityVehicleInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout brandContainer;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final SubmitMaterialButton btnDeleteVerify;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Not found by id: bind casts the root into this field, so in a binding made by bind it is the
   * same view as rootView.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final RelativeLayout lltDefaultVerify;

  @NonNull
  public final LinearLayout lltVehicleCarverifica;

  @NonNull
  public final SwitchCompat switchDefaultVerify;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvVehicleCarverifica;

  /**
   * Stores the views as given, with no checks; bind guarantees the non-null contract, and direct
   * callers must supply every view themselves.
   */
  public ActivityVehicleInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout brandContainer, @NonNull SubmitMaterialButton btnConfirm,
      @NonNull SubmitMaterialButton btnDeleteVerify, @NonNull LinearLayout contentContainer,
      @NonNull FrameLayout frameRoot, @NonNull RelativeLayout lltDefaultVerify,
      @NonNull LinearLayout lltVehicleCarverifica, @NonNull SwitchCompat switchDefaultVerify,
      @NonNull TextView tvBrand, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvVehicleCarverifica) {
    this.rootView = rootView;
    this.brandContainer = brandContainer;
    this.btnConfirm = btnConfirm;
    this.btnDeleteVerify = btnDeleteVerify;
    this.contentContainer = contentContainer;
    this.frameRoot = frameRoot;
    this.lltDefaultVerify = lltDefaultVerify;
    this.lltVehicleCarverifica = lltVehicleCarverifica;
    this.switchDefaultVerify = switchDefaultVerify;
    this.tvBrand = tvBrand;
    this.tvPlateNumber = tvPlateNumber;
    this.tvVehicleCarverifica = tvVehicleCarverifica;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the parent only informs layout
    // params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break carries the id of the
    // child that was not found out to the throw below.
    missingId: {
      id = R.id.brand_container;
      LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete_verify;
      SubmitMaterialButton btnDeleteVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVerify == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root fills frameRoot directly; if the root is not a FrameLayout, the cast throws
      // ClassCastException before the remaining six lookups run.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.llt_default_verify;
      RelativeLayout lltDefaultVerify = ViewBindings.findChildViewById(rootView, id);
      if (lltDefaultVerify == null) {
        break missingId;
      }

      id = R.id.llt_vehicle_carverifica;
      LinearLayout lltVehicleCarverifica = ViewBindings.findChildViewById(rootView, id);
      if (lltVehicleCarverifica == null) {
        break missingId;
      }

      id = R.id.switch_default_verify;
      SwitchCompat switchDefaultVerify = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultVerify == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_carverifica;
      TextView tvVehicleCarverifica = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCarverifica == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast again to fill rootView, so
      // rootView and frameRoot are the same object.
      return new ActivityVehicleInfoBinding((FrameLayout) rootView, brandContainer, btnConfirm,
          btnDeleteVerify, contentContainer, frameRoot, lltDefaultVerify, lltVehicleCarverifica,
          switchDefaultVerify, tvBrand, tvPlateNumber, tvVehicleCarverifica);
    }
    // Example: if brand_container, btn_confirm and btn_delete_verify are found but
    // content_container is missing, id is R.id.content_container, and the message reports that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
