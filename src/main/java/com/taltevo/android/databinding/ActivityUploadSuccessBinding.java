/*
 * Binds R.layout.activity_upload_success to final fields: a LinearLayout root with a
 * StepsLineView, an ImageView and a SubmitMaterialButton found beneath it. Both inflate overloads
 * build the tree and pass it to bind. bind resolves btn_confirm, imageView and stepsline_view in
 * that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.modual.park.widget.StepsLineView;

public final class ActivityUploadSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StepsLineView stepslineView;

  public ActivityUploadSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm, @NonNull ImageView imageView,
      @NonNull StepsLineView stepslineView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageView = imageView;
    this.stepslineView = stepslineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply layout params while returning this layout's
    // root. A true attachToParent adds the root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // The break leaves id at the failing lookup. If btn_confirm exists but imageView does not, id
    // is R.id.imageView, stepsline_view is never searched and the message names imageView.
    missingId: {
      id = R.id.btn_confirm;
      // The generic lookup takes its type from this declaration; a view with this id of another
      // class throws ClassCastException.
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.stepsline_view;
      StepsLineView stepslineView = ViewBindings.findChildViewById(rootView, id);
      if (stepslineView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // three children were found.
      return new ActivityUploadSuccessBinding((LinearLayout) rootView, btnConfirm, imageView,
          stepslineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
