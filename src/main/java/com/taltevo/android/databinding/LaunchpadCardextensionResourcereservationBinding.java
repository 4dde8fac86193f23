/*
 * Binds a resource reservation card whose LinearLayout root holds a detail LinearLayout and four
 * TextViews for booking, an empty-records hint, the resource name and use details. The no-parent
 * inflate delegates to the three-argument inflate, which inflates the layout, optionally adds it
 * to parent and calls bind. bind resolves the five children by id one after another and constructs
 * the binding only once every one is found; otherwise it throws.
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

public final class LaunchpadCardextensionResourcereservationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvEmptyRecordsHint;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvUseDetail;

  public LaunchpadCardextensionResourcereservationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDetail, @NonNull TextView tvBooking,
      @NonNull TextView tvEmptyRecordsHint, @NonNull TextView tvResourceName,
      @NonNull TextView tvUseDetail) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.tvBooking = tvBooking;
    this.tvEmptyRecordsHint = tvEmptyRecordsHint;
    this.tvResourceName = tvResourceName;
    this.tvUseDetail = tvUseDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadCardextensionResourcereservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadCardextensionResourcereservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is the inflated root, and the manual
    // addView below keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.launchpad_cardextension_resourcereservation, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, when parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadCardextensionResourcereservationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Leaving this labeled block early means a lookup returned null. id then holds that view's id,
    // which the code after the block names in the exception.
    missingId: {
      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tv_booking;
      TextView tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tv_empty_records_hint;
      TextView tvEmptyRecordsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRecordsHint == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_use_detail;
      TextView tvUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDetail == null) {
        break missingId;
      }

      // All five children were found, so every constructor argument is non-null as the annotations
      // require.
      return new LaunchpadCardextensionResourcereservationBinding((LinearLayout) rootView,
          layoutDetail, tvBooking, tvEmptyRecordsHint, tvResourceName, tvUseDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
