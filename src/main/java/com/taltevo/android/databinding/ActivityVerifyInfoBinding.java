/*
 * Binds the verify-info layout so code reaches its views through final fields instead of repeated
 * lookups. Creation runs inflate, then bind, then the constructor; the one-argument inflate
 * delegates to the three-argument one with no parent. bind searches the inflated root's
 * descendants for twenty required ids. If every id is found, it builds the binding; otherwise it
 * throws, naming the first id it could not find. getRoot hands back the ScrollView that bind
 * received.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class ActivityVerifyInfoBinding implements ViewBinding {
  /**
   * Holds exactly the view passed to bind, cast to ScrollView; getRoot returns this reference and
   * no lookup is done for it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout bizContainer;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final LinearLayout driverContainer;

  @NonNull
  public final LinearLayout idContainer;

  /**
   * The id, dl, vl and car-pic groups each have a First and a Second image view, while the biz
   * group has only a First one.
   */
  @NonNull
  public final RoundedNetworkImageView imgBizFirst;

  @NonNull
  public final RoundedNetworkImageView imgCarPicFirst;

  @NonNull
  public final RoundedNetworkImageView imgCarPicSecond;

  @NonNull
  public final RoundedNetworkImageView imgDlFirst;

  @NonNull
  public final RoundedNetworkImageView imgDlSecond;

  @NonNull
  public final RoundedNetworkImageView imgIdFirst;

  @NonNull
  public final RoundedNetworkImageView imgIdSecond;

  @NonNull
  public final RoundedNetworkImageView imgVlFirst;

  @NonNull
  public final RoundedNetworkImageView imgVlSecond;

  @NonNull
  public final LinearLayout llCarPicContainer;

  @NonNull
  public final TextView tvBizLicense;

  @NonNull
  public final TextView tvCarPicLicense;

  @NonNull
  public final TextView tvDriverLicense;

  @NonNull
  public final TextView tvIdLicense;

  @NonNull
  public final TextView tvVehicleLicense;

  @NonNull
  public final LinearLayout vehicleContainer;

  public ActivityVerifyInfoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bizContainer,
      @NonNull TextView btnComplete, @NonNull LinearLayout driverContainer,
      @NonNull LinearLayout idContainer, @NonNull RoundedNetworkImageView imgBizFirst,
      @NonNull RoundedNetworkImageView imgCarPicFirst,
      @NonNull RoundedNetworkImageView imgCarPicSecond, @NonNull RoundedNetworkImageView imgDlFirst,
      @NonNull RoundedNetworkImageView imgDlSecond, @NonNull RoundedNetworkImageView imgIdFirst,
      @NonNull RoundedNetworkImageView imgIdSecond, @NonNull RoundedNetworkImageView imgVlFirst,
      @NonNull RoundedNetworkImageView imgVlSecond, @NonNull LinearLayout llCarPicContainer,
      @NonNull TextView tvBizLicense, @NonNull TextView tvCarPicLicense,
      @NonNull TextView tvDriverLicense, @NonNull TextView tvIdLicense,
      @NonNull TextView tvVehicleLicense, @NonNull LinearLayout vehicleContainer) {
    this.rootView = rootView;
    this.bizContainer = bizContainer;
    this.btnComplete = btnComplete;
    this.driverContainer = driverContainer;
    this.idContainer = idContainer;
    this.imgBizFirst = imgBizFirst;
    this.imgCarPicFirst = imgCarPicFirst;
    this.imgCarPicSecond = imgCarPicSecond;
    this.imgDlFirst = imgDlFirst;
    this.imgDlSecond = imgDlSecond;
    this.imgIdFirst = imgIdFirst;
    this.imgIdSecond = imgIdSecond;
    this.imgVlFirst = imgVlFirst;
    this.imgVlSecond = imgVlSecond;
    this.llCarPicContainer = llCarPicContainer;
    this.tvBizLicense = tvBizLicense;
    this.tvCarPicLicense = tvCarPicLicense;
    this.tvDriverLicense = tvDriverLicense;
    this.tvIdLicense = tvIdLicense;
    this.tvVehicleLicense = tvVehicleLicense;
    this.vehicleContainer = vehicleContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build the root's layout params from, so
    // layout_* attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater still uses parent for the
    // root's layout params but returns the layout root itself; passing true would return parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_verify_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since this call is made on it directly.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception comes with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // ViewBindings.findChildViewById searches rootView's children and their subtrees, not rootView
    // itself, and returns null on a miss. The lookups run in this fixed order, so if both
    // biz_container and tv_id_license are absent, the message names biz_container.
    missingId: {
      id = R.id.biz_container;
      LinearLayout bizContainer = ViewBindings.findChildViewById(rootView, id);
      if (bizContainer == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.driver_container;
      LinearLayout driverContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverContainer == null) {
        break missingId;
      }

      id = R.id.id_container;
      LinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.img_biz_first;
      RoundedNetworkImageView imgBizFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgBizFirst == null) {
        break missingId;
      }

      id = R.id.img_car_pic_first;
      RoundedNetworkImageView imgCarPicFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgCarPicFirst == null) {
        break missingId;
      }

      id = R.id.img_car_pic_second;
      RoundedNetworkImageView imgCarPicSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgCarPicSecond == null) {
        break missingId;
      }

      id = R.id.img_dl_first;
      RoundedNetworkImageView imgDlFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgDlFirst == null) {
        break missingId;
      }

      id = R.id.img_dl_second;
      RoundedNetworkImageView imgDlSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgDlSecond == null) {
        break missingId;
      }

      id = R.id.img_id_first;
      RoundedNetworkImageView imgIdFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgIdFirst == null) {
        break missingId;
      }

      id = R.id.img_id_second;
      RoundedNetworkImageView imgIdSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgIdSecond == null) {
        break missingId;
      }

      id = R.id.img_vl_first;
      RoundedNetworkImageView imgVlFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgVlFirst == null) {
        break missingId;
      }

      id = R.id.img_vl_second;
      RoundedNetworkImageView imgVlSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgVlSecond == null) {
        break missingId;
      }

      id = R.id.ll_car_pic_container;
      LinearLayout llCarPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCarPicContainer == null) {
        break missingId;
      }

      id = R.id.tv_biz_license;
      TextView tvBizLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBizLicense == null) {
        break missingId;
      }

      id = R.id.tv_car_pic_license;
      TextView tvCarPicLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPicLicense == null) {
        break missingId;
      }

      id = R.id.tv_driver_license;
      TextView tvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicense == null) {
        break missingId;
      }

      id = R.id.tv_id_license;
      TextView tvIdLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLicense == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_license;
      TextView tvVehicleLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLicense == null) {
        break missingId;
      }

      id = R.id.vehicle_container;
      LinearLayout vehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContainer == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if bind
      // is given a view that contains these ids but is not a ScrollView.
      return new ActivityVerifyInfoBinding((ScrollView) rootView, bizContainer, btnComplete,
          driverContainer, idContainer, imgBizFirst, imgCarPicFirst, imgCarPicSecond, imgDlFirst,
          imgDlSecond, imgIdFirst, imgIdSecond, imgVlFirst, imgVlSecond, llCarPicContainer,
          tvBizLicense, tvCarPicLicense, tvDriverLicense, tvIdLicense, tvVehicleLicense,
          vehicleContainer);
    }
    // getResourceName turns the int id into a "package:type/entry" string. For example, a missing
    // R.id.btn_complete gives a message ending in ":id/btn_complete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
