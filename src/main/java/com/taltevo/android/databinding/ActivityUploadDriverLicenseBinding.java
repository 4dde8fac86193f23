/*
 * Binds the view tree of R.layout.activity_upload_driver_license to final fields: a LinearLayout
 * root, front and back LinearLayout containers, two RoundedImageView images, two TextView labels,
 * a StepsLineView and a SubmitMaterialButton. Both inflate overloads end in bind, which resolves
 * each child by id in a fixed order. It builds the binding only when every lookup succeeds.
 * Callers reach the tree through getRoot and the public fields, none of which can be reassigned
 * after construction.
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
import com.taltevo.android.vendor.modual.park.widget.StepsLineView;

public final class ActivityUploadDriverLicenseBinding implements ViewBinding {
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
  public final StepsLineView stepslineView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  public ActivityUploadDriverLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backContainer, @NonNull SubmitMaterialButton btnNextStep,
      @NonNull LinearLayout frontContainer, @NonNull RoundedImageView imgBack,
      @NonNull RoundedImageView imgFront, @NonNull StepsLineView stepslineView,
      @NonNull TextView tvBack, @NonNull TextView tvFront) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.btnNextStep = btnNextStep;
    this.frontContainer = frontContainer;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.stepslineView = stepslineView;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false takes layout params from parent and still
    // returns this layout's root. When attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_upload_driver_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDriverLicenseBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it reports exactly the first missing view. For example, if img_front is absent,
    // the message names img_front and the lookups for stepsline_view, tv_back and tv_front never
    // run.
    missingId: {
      id = R.id.back_container;
      // findChildViewById is generic, so its result is assigned straight to the declared type. A
      // view with this id but of another class fails with ClassCastException, not with the
      // missing-view error.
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
      RoundedImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_front;
      RoundedImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.stepsline_view;
      StepsLineView stepslineView = ViewBindings.findChildViewById(rootView, id);
      if (stepslineView == null) {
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even after
      // every child was found.
      return new ActivityUploadDriverLicenseBinding((LinearLayout) rootView, backContainer,
          btnNextStep, frontContainer, imgBack, imgFront, stepslineView, tvBack, tvFront);
    }
    // getResourceName yields the package:type/entry name, so the message is readable instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
