/*
 * Binds R.layout.activity_upload_vehicle to final fields: a LinearLayout root plus front and back
 * LinearLayout containers, RoundedImageView images, TextView labels and a SubmitMaterialButton.
 * The inflate overloads create the tree and pass it to bind. bind resolves the seven children by
 * id and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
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
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;

public final class ActivityUploadVehicleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final SubmitMaterialButton btnNextStep;

  @NonNull
  public final LinearLayout frontContainer;

  @NonNull
  public final RoundedImageView imgBack;

  @NonNull
  public final RoundedImageView imgFront;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  public ActivityUploadVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backContainer, @NonNull SubmitMaterialButton btnNextStep,
      @NonNull LinearLayout frontContainer, @NonNull RoundedImageView imgBack,
      @NonNull RoundedImageView imgFront, @NonNull TextView tvBack, @NonNull TextView tvFront) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.btnNextStep = btnNextStep;
    this.frontContainer = frontContainer;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root parent-based layout params and returns the root
    // itself. When attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_upload_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadVehicleBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // Every null result breaks out with id still set to the id just tried, and lookups run in the
    // order written. If tv_back is missing, id is R.id.tv_back, tv_front is never searched, and
    // the message names tv_back.
    missingId: {
      id = R.id.back_container;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      SubmitMaterialButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.front_container;
      LinearLayout frontContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      // findChildViewById infers its return type from this declaration. A view carrying this id
      // that is not a RoundedImageView throws ClassCastException instead of the missing-view
      // error.
      RoundedImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_front;
      RoundedImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // child was found.
      return new ActivityUploadVehicleBinding((LinearLayout) rootView, backContainer, btnNextStep,
          frontContainer, imgBack, imgFront, tvBack, tvFront);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
