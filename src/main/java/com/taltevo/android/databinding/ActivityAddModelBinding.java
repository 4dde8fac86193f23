/*
 * Binds the views of the add-model layout: a submit button and two clearable text fields, one for
 * the brand and one for the car series. inflate creates the view tree, and bind finds the three
 * children by id under the root. The binding is built only if all three exist; otherwise bind
 * throws a NullPointerException naming the first one missing. The root must be a LinearLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityAddModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final CleanableEditText etBrand;

  @NonNull
  public final CleanableEditText etCarSeries;

  public ActivityAddModelBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm, @NonNull CleanableEditText etBrand,
      @NonNull CleanableEditText etCarSeries) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBrand = etBrand;
    this.etCarSeries = etCarSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done by hand below, and
    // it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModelBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_confirm, et_brand, et_car_series. Because id is set before each
    // search, a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.btn_confirm;
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_brand;
      CleanableEditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.et_car_series;
      CleanableEditText etCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (etCarSeries == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityAddModelBinding((LinearLayout) rootView, btnConfirm, etBrand, etCarSeries);
    }
    // For a missing et_brand, the message ends with the package name followed by ":id/et_brand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
