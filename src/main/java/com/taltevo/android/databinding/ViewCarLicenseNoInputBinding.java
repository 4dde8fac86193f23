/*
 * Binds the view_car_license_no_input layout: a LinearLayout root holding one EditText and two
 * TextViews. bind looks up et_car_no, tv_car_area_code and tv_car_area_prefix in that order. It
 * returns the binding only if each one is present, and otherwise throws with the resource name of
 * the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewCarLicenseNoInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * etCarNo is the only editable view in this binding; tvCarAreaCode and tvCarAreaPrefix are plain
   * TextViews.
   */
  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final TextView tvCarAreaCode;

  @NonNull
  public final TextView tvCarAreaPrefix;

  /**
   * tvCarAreaCode and tvCarAreaPrefix share a type, so swapping them here compiles but binds each
   * field to the other view.
   */
  public ViewCarLicenseNoInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNo,
      @NonNull TextView tvCarAreaCode, @NonNull TextView tvCarAreaPrefix) {
    this.rootView = rootView;
    this.etCarNo = etCarNo;
    this.tvCarAreaCode = tvCarAreaCode;
    this.tvCarAreaPrefix = tvCarAreaPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarLicenseNoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarLicenseNoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind gets the layout root; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.view_car_license_no_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarLicenseNoInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_car_no;
      EditText etCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etCarNo == null) {
        break missingId;
      }

      id = R.id.tv_car_area_code;
      TextView tvCarAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_car_area_prefix;
      TextView tvCarAreaPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAreaPrefix == null) {
        break missingId;
      }

      return new ViewCarLicenseNoInputBinding((LinearLayout) rootView, etCarNo, tvCarAreaCode,
          tvCarAreaPrefix);
    }
    // If et_car_no and tv_car_area_prefix were both absent, only et_car_no would appear in the
    // message, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
