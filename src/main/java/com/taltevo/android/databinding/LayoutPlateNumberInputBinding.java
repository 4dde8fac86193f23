/*
 * Binds the layout_plate_number_input layout to typed fields. inflate builds the tree and hands
 * its root to bind, which finds the edit field and both text views by id and passes them to the
 * constructor. The root LinearLayout is stored twice, as rootView and as cardNoContainer.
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

public final class LayoutPlateNumberInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout cardNoContainer;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final TextView tvCarAreaCode;

  @NonNull
  public final TextView tvCarAreaPrefix;

  public LayoutPlateNumberInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardNoContainer, @NonNull EditText etCarNo,
      @NonNull TextView tvCarAreaCode, @NonNull TextView tvCarAreaPrefix) {
    this.rootView = rootView;
    this.cardNoContainer = cardNoContainer;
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
  public static LayoutPlateNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off and adds the root to parent only when attachToParent is true; true
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutPlateNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plate_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateNumberInputBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view in the
    // exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before a missing child can be reported.
      LinearLayout cardNoContainer = (LinearLayout) rootView;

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

      // Reached only after all three lookups succeed; rootView and cardNoContainer are the same
      // view.
      return new LayoutPlateNumberInputBinding((LinearLayout) rootView, cardNoContainer, etCarNo,
          tvCarAreaCode, tvCarAreaPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
