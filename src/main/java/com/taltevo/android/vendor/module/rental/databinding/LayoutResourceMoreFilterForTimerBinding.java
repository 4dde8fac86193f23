/*
 * Binds a filter panel whose confirm and reset controls are SubmitMaterialButton instances,
 * alongside a frame container, a scroll view and two LinearLayout plus TagFlowLayout sections for
 * equipment and people count. The inflate overloads build the tree from
 * layout_resource_more_filter_for_timer and pass it to bind. bind looks up the eight children by
 * id in a fixed order, returning a fully populated binding or throwing NullPointerException for
 * the first id it cannot find. Nothing is shared between bindings; each call yields a new object
 * over the given tree.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourceMoreFilterForTimerBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Looked up under ll_equipment, not ll_equipment_layout as in the other filter layout, so the
   * two layouts cannot be bound by each other's class.
   */
  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llPeopleNum;

  @NonNull
  public final SubmitMaterialButton smbConfirm;

  @NonNull
  public final SubmitMaterialButton smbReset;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TagFlowLayout tflEquipment;

  @NonNull
  public final TagFlowLayout tflPeopleNum;

  public LayoutResourceMoreFilterForTimerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llEquipment,
      @NonNull LinearLayout llPeopleNum, @NonNull SubmitMaterialButton smbConfirm,
      @NonNull SubmitMaterialButton smbReset, @NonNull ScrollView svContainer,
      @NonNull TagFlowLayout tflEquipment, @NonNull TagFlowLayout tflPeopleNum) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llEquipment = llEquipment;
    this.llPeopleNum = llPeopleNum;
    this.smbConfirm = smbConfirm;
    this.smbReset = smbReset;
    this.svContainer = svContainer;
    this.tflEquipment = tflEquipment;
    this.tflPeopleNum = tflPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourceMoreFilterForTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourceMoreFilterForTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_resource_more_filter_for_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourceMoreFilterForTimerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that returned null; e.g. a layout lacking smb_reset
    // passes the first four lookups and reports smb_reset.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_equipment;
      LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
        break missingId;
      }

      id = R.id.ll_people_num;
      LinearLayout llPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleNum == null) {
        break missingId;
      }

      id = R.id.smb_confirm;
      SubmitMaterialButton smbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (smbConfirm == null) {
        break missingId;
      }

      id = R.id.smb_reset;
      SubmitMaterialButton smbReset = ViewBindings.findChildViewById(rootView, id);
      if (smbReset == null) {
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

      // All eight views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutResourceMoreFilterForTimerBinding((LinearLayout) rootView, flContainer,
          llEquipment, llPeopleNum, smbConfirm, smbReset, svContainer, tflEquipment, tflPeopleNum);
    }
    // getResourceName maps the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
