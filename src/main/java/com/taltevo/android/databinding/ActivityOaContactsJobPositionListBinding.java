/*
 * Binds the activity_oa_contacts_job_position_list layout: a FrameLayout, an inner LinearLayout, a
 * RecyclerView and a TextView under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind looks up each required child by id in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * When the instance comes from bind, llParentContainer is the same object as rootView, not a
 * separate child.
 */
public final class ActivityOaContactsJobPositionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvDepartmentName;

  public ActivityOaContactsJobPositionListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llParentContainer, @NonNull RecyclerView rvContact,
      @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llParentContainer = llParentContainer;
    this.rvContact = rvContact;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaContactsJobPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaContactsJobPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout parameters while still
    // returning the root itself. Any attaching happens on the next step.
    View root = inflater.inflate(R.layout.activity_oa_contacts_job_position_list, parent, false);
    // With attachToParent true and a null parent, addView throws, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaContactsJobPositionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // The order decides which id the message names: if fl_container is present but rv_contact
      // and tv_department_name are both missing, only rv_contact is reported.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // No id is involved for the root, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view exception.
      LinearLayout llParentContainer = (LinearLayout) rootView;

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      // Because the generic result is assigned to a TextView, a view under this id of another type
      // throws ClassCastException here.
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      return new ActivityOaContactsJobPositionListBinding((LinearLayout) rootView, flContainer,
          llContainer, llParentContainer, rvContact, tvDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
