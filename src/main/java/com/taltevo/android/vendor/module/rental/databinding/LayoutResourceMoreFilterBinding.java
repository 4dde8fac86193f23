/*
 * Binds a filter panel layout: a scroll view and frame container, two sections each pairing a
 * LinearLayout with a TagFlowLayout (equipment and people count), and confirm and reset text
 * views. inflate creates the tree from layout_resource_more_filter and passes the root to bind.
 * bind resolves all eight children by id, in the order the fields are declared, and constructs the
 * binding only once every one is found. A single missing view aborts the whole bind with a
 * NullPointerException naming that view's resource, so a caller never receives a partly filled
 * binding.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourceMoreFilterBinding implements ViewBinding {
  /**
   * Root of the inflated panel; getRoot returns it so the caller can add it to a container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llEquipmentLayout;

  @NonNull
  public final LinearLayout llPeopleNum;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TagFlowLayout tflEquipment;

  @NonNull
  public final TagFlowLayout tflPeopleNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  public LayoutResourceMoreFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llEquipmentLayout,
      @NonNull LinearLayout llPeopleNum, @NonNull ScrollView svContainer,
      @NonNull TagFlowLayout tflEquipment, @NonNull TagFlowLayout tflPeopleNum,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llEquipmentLayout = llEquipmentLayout;
    this.llPeopleNum = llPeopleNum;
    this.svContainer = svContainer;
    this.tflEquipment = tflEquipment;
    this.tflPeopleNum = tflPeopleNum;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourceMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root then has no container-specific layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourceMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is created with parent-derived layout
    // params and attached by addView only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_resource_more_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourceMoreFilterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed;
    // e.g. if sv_container is absent, the three earlier lookups succeed and the message names
    // sv_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_equipment_layout;
      LinearLayout llEquipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEquipmentLayout == null) {
        break missingId;
      }

      id = R.id.ll_people_num;
      LinearLayout llPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleNum == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tfl_equipment;
      TagFlowLayout tflEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tflEquipment == null) {
        break missingId;
      }

      id = R.id.tfl_people_num;
      TagFlowLayout tflPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tflPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // All eight children are non-null here; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutResourceMoreFilterBinding((LinearLayout) rootView, flContainer,
          llEquipmentLayout, llPeopleNum, svContainer, tflEquipment, tflPeopleNum, tvConfirm,
          tvReset);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
