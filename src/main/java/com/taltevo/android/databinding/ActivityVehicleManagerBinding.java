/*
 * Binds the activity_vehicle_manager layout, exposing a banner container, a vehicle content area,
 * a relative container and two text views under a FrameLayout root. Inflation goes through bind,
 * which looks up five children by id in order and builds the binding only when all are present;
 * otherwise it throws, naming the first one that is missing. flContainer is not looked up by id:
 * bind takes it from the root view itself.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityVehicleManagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * In a binding made by bind this is the same instance as rootView, filled by casting the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llBannerContainer;

  @NonNull
  public final LinearLayout llVehicleContent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvAddVehicle;

  @NonNull
  public final TextView tvIsAddFull;

  public ActivityVehicleManagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llBannerContainer,
      @NonNull LinearLayout llVehicleContent, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvAddVehicle, @NonNull TextView tvIsAddFull) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llBannerContainer = llBannerContainer;
    this.llVehicleContent = llVehicleContent;
    this.rlContainer = rlContainer;
    this.tvAddVehicle = tvAddVehicle;
    this.tvIsAddFull = tvIsAddFull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done by addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first, so a root that is not a FrameLayout fails with ClassCastException
      // before any lookup; id can stay unassigned here because no break happens until the first
      // lookup sets it.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_banner_container;
      LinearLayout llBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBannerContainer == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_content;
      LinearLayout llVehicleContent = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleContent == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_vehicle;
      TextView tvAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVehicle == null) {
        break missingId;
      }

      // Last lookup; if only tv_is_add_full is missing, the four earlier lookups still run and the
      // exception names tv_is_add_full.
      id = R.id.tv_is_add_full;
      TextView tvIsAddFull = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAddFull == null) {
        break missingId;
      }

      return new ActivityVehicleManagerBinding((FrameLayout) rootView, flContainer, llBannerContainer,
          llVehicleContent, rlContainer, tvAddVehicle, tvIsAddFull);
    }
    // Reached only by a break; getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
