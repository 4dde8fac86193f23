/*
 * Binds the activity_search_car layout: a submit button, five row containers and seven text views
 * for floor, parking duration, number, place, time, plate number and vendor name. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks all thirteen children in a
 * fixed order before calling the constructor. Nothing is created unless every child exists, and
 * the first missing id becomes the text of a NullPointerException.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivitySearchCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnSubmit;

  @NonNull
  public final LinearLayout floorContainer;

  @NonNull
  public final LinearLayout parkingDurationContainer;

  @NonNull
  public final LinearLayout parkingPlaceContainer;

  @NonNull
  public final LinearLayout parkingTimeContainer;

  @NonNull
  public final LinearLayout plateNumberContainer;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvParkingDuration;

  @NonNull
  public final TextView tvParkingNumber;

  @NonNull
  public final TextView tvParkingPlace;

  @NonNull
  public final TextView tvParkingTime;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvVendorName;

  /**
   * The constructor stores whatever views it is given without checking them; the NonNull
   * annotations are not enforced at runtime, so bind is the path that guarantees every field was
   * actually found.
   */
  public ActivitySearchCarBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnSubmit, @NonNull LinearLayout floorContainer,
      @NonNull LinearLayout parkingDurationContainer, @NonNull LinearLayout parkingPlaceContainer,
      @NonNull LinearLayout parkingTimeContainer, @NonNull LinearLayout plateNumberContainer,
      @NonNull TextView tvFloor, @NonNull TextView tvParkingDuration,
      @NonNull TextView tvParkingNumber, @NonNull TextView tvParkingPlace,
      @NonNull TextView tvParkingTime, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.floorContainer = floorContainer;
    this.parkingDurationContainer = parkingDurationContainer;
    this.parkingPlaceContainer = parkingPlaceContainer;
    this.parkingTimeContainer = parkingTimeContainer;
    this.plateNumberContainer = plateNumberContainer;
    this.tvFloor = tvFloor;
    this.tvParkingDuration = tvParkingDuration;
    this.tvParkingNumber = tvParkingNumber;
    this.tvParkingPlace = tvParkingPlace;
    this.tvParkingTime = tvParkingTime;
    this.tvPlateNumber = tvPlateNumber;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the view is added at most once, by
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Thirteen lookups run in order: the button, then five containers, then seven text views. For
    // example, if both tv_floor and tv_vendor_name are absent, tv_floor is reported because it is
    // checked seventh and tv_vendor_name thirteenth.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById is generic, so the type comes from this assignment; a view with this id
      // that is not a SubmitMaterialButton throws ClassCastException instead of returning null.
      SubmitMaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.floor_container;
      LinearLayout floorContainer = ViewBindings.findChildViewById(rootView, id);
      if (floorContainer == null) {
        break missingId;
      }

      id = R.id.parking_duration_container;
      LinearLayout parkingDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingDurationContainer == null) {
        break missingId;
      }

      id = R.id.parking_place_container;
      LinearLayout parkingPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingPlaceContainer == null) {
        break missingId;
      }

      id = R.id.parking_time_container;
      LinearLayout parkingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingTimeContainer == null) {
        break missingId;
      }

      id = R.id.plate_number_container;
      LinearLayout plateNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberContainer == null) {
        break missingId;
      }

      // From here the children are all TextView, so a wrong id at one of these steps would still
      // compile and bind the wrong label silently.
      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_parking_duration;
      TextView tvParkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingDuration == null) {
        break missingId;
      }

      id = R.id.tv_parking_number;
      TextView tvParkingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingNumber == null) {
        break missingId;
      }

      id = R.id.tv_parking_place;
      TextView tvParkingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingPlace == null) {
        break missingId;
      }

      id = R.id.tv_parking_time;
      TextView tvParkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingTime == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven TextViews and five
      // LinearLayouts share types, so swapping two of them compiles but assigns each view to the
      // other's field.
      return new ActivitySearchCarBinding((LinearLayout) rootView, btnSubmit, floorContainer,
          parkingDurationContainer, parkingPlaceContainer, parkingTimeContainer,
          plateNumberContainer, tvFloor, tvParkingDuration, tvParkingNumber, tvParkingPlace,
          tvParkingTime, tvPlateNumber, tvVendorName);
    }
    // id holds the id of the failed lookup, so the message names exactly the child that stopped
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
