/*
 * Wraps the switch-row layout so callers get typed references to its root and its two text views
 * instead of looking them up by ID. Both inflate overloads build the view tree and pass it to
 * bind. bind checks that each required child exists and throws if one is absent. bind can also be
 * called directly on a view tree inflated elsewhere.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class ReservationFormComponentInputSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout departmentContainer;

  @NonNull
  public final TextView tvSwitchTitle;

  @NonNull
  public final TextView tvSwitchValue;

  public ReservationFormComponentInputSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departmentContainer, @NonNull TextView tvSwitchTitle,
      @NonNull TextView tvSwitchValue) {
    this.rootView = rootView;
    this.departmentContainer = departmentContainer;
    this.tvSwitchTitle = tvSwitchTitle;
    this.tvSwitchValue = tvSwitchValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationFormComponentInputSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationFormComponentInputSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that bind receives the layout's own root rather than the
    // parent; the view is attached by hand afterwards. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.reservation_form_component_input_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationFormComponentInputSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // looking for, so the single error path after the block can name it.
    missingId: {
      // Reusing the root here means a layout whose root is not a LinearLayout fails with a
      // ClassCastException, not the missing-view error.
      LinearLayout departmentContainer = (LinearLayout) rootView;

      id = R.id.tv_switch_title;
      TextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_value;
      TextView tvSwitchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchValue == null) {
        break missingId;
      }

      return new ReservationFormComponentInputSwitchBinding((LinearLayout) rootView,
          departmentContainer, tvSwitchTitle, tvSwitchValue);
    }
    // getResourceName turns the int ID into its resource name, such as package:id/tv_switch_value,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
