/*
 * Turns the list_item_time_unit layout into one object with typed fields for its root and two text
 * views. Both inflate overloads build the view tree from the layout resource and end in bind. bind
 * looks up the price and time-unit views by id and either returns a filled binding or throws. A
 * missing view therefore fails the same way on every path.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class ListItemTimeUnitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView pricePerTimeUnit;

  @NonNull
  public final TextView timeUnit;

  public ListItemTimeUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pricePerTimeUnit, @NonNull TextView timeUnit) {
    this.rootView = rootView;
    this.pricePerTimeUnit = pricePerTimeUnit;
    this.timeUnit = timeUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters without adding the view; adding happens only below, and only when asked.
    View root = inflater.inflate(R.layout.list_item_time_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimeUnitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this labelled
    // block skips the return and leaves id naming the first view that was not found.
    missingId: {
      id = R.id.price_per_time_unit;
      TextView pricePerTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (pricePerTimeUnit == null) {
        break missingId;
      }

      id = R.id.time_unit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; both child arguments have
      // passed their null checks by this point.
      return new ListItemTimeUnitBinding((RelativeLayout) rootView, pricePerTimeUnit, timeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if time_unit is absent, id still holds R.id.time_unit and the message ends in
    // id/time_unit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
