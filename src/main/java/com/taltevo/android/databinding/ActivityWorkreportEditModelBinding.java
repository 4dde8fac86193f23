/*
 * Holds typed references to the views of the activity_workreport_edit_model layout. The inflate
 * overloads build the tree and hand it to bind, which finds ten views by id beneath the root,
 * takes the root itself as flContainer, and passes them all to the constructor. The first lookup
 * that returns null ends the search, and bind throws a NullPointerException naming that view's
 * resource id. Otherwise every field of the returned binding is set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollGridView;

public final class ActivityWorkreportEditModelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editModelName;

  /**
   * Same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final LinearLayout llFormContainer;

  @NonNull
  public final LinearLayout llFormContent;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final NoScrollGridView nsgvContactList;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectTypeTip;

  @NonNull
  public final TextView tvSelectTypeValue;

  /**
   * Only assigns the references. It performs no lookup or null check.
   */
  public ActivityWorkreportEditModelBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editModelName, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flFormContainer, @NonNull LinearLayout llFormContainer,
      @NonNull LinearLayout llFormContent, @NonNull LinearLayout llSelectType,
      @NonNull NoScrollGridView nsgvContactList, @NonNull ScrollView svContainer,
      @NonNull TextView tvDelete, @NonNull TextView tvSelectTypeTip,
      @NonNull TextView tvSelectTypeValue) {
    this.rootView = rootView;
    this.editModelName = editModelName;
    this.flContainer = flContainer;
    this.flFormContainer = flFormContainer;
    this.llFormContainer = llFormContainer;
    this.llFormContent = llFormContent;
    this.llSelectType = llSelectType;
    this.nsgvContactList = nsgvContactList;
    this.svContainer = svContainer;
    this.tvDelete = tvDelete;
    this.tvSelectTypeTip = tvSelectTypeTip;
    this.tvSelectTypeValue = tvSelectTypeValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkreportEditModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkreportEditModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attaching is done separately below, so root stays
    // the inflated layout even when it is attached.
    View root = inflater.inflate(com.taltevo.android.R.layout.activity_workreport_edit_model, parent, false);
    // A null parent combined with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkreportEditModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the value left in id after a break is the one reported.
      id = R.id.edit_model_name;
      EditText editModelName = ViewBindings.findChildViewById(rootView, id);
      if (editModelName == null) {
        break missingId;
      }

      // Cast rather than searched because findChildViewById only looks below the root. A root of
      // another type throws ClassCastException here.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.fl_form_container;
      FrameLayout flFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFormContainer == null) {
        break missingId;
      }

      id = R.id.ll_form_container;
      LinearLayout llFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFormContainer == null) {
        break missingId;
      }

      id = R.id.ll_form_content;
      LinearLayout llFormContent = ViewBindings.findChildViewById(rootView, id);
      if (llFormContent == null) {
        break missingId;
      }

      id = R.id.ll_select_type;
      LinearLayout llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      id = R.id.nsgv_contact_list;
      NoScrollGridView nsgvContactList = ViewBindings.findChildViewById(rootView, id);
      if (nsgvContactList == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_type_tip;
      TextView tvSelectTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_select_type_value;
      TextView tvSelectTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTypeValue == null) {
        break missingId;
      }

      return new ActivityWorkreportEditModelBinding((FrameLayout) rootView, editModelName,
          flContainer, flFormContainer, llFormContainer, llFormContent, llSelectType,
          nsgvContactList, svContainer, tvDelete, tvSelectTypeTip, tvSelectTypeValue);
    }
    // Reached only via break. Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
