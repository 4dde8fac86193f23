/*
 * Wraps an inflated bridetia_fragment_community_msg tree so callers can reach its five text views
 * and LinearLayout root through final fields. The inflate overloads create the view tree and pass
 * it to bind. bind checks each text view in the declared order before it builds the binding, and
 * throws for the first one that is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_fragment_community_msg; bind() requires all five text views to be present
 * under the LinearLayout root.
 */
public final class BridetiaFragmentCommunityMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvManageCompany;

  @NonNull
  public final TextView tvPublicAcLevel;

  @NonNull
  public final TextView tvRelationship;

  public BridetiaFragmentCommunityMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuilding, @NonNull TextView tvFloor,
      @NonNull TextView tvManageCompany, @NonNull TextView tvPublicAcLevel,
      @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.tvBuilding = tvBuilding;
    this.tvFloor = tvFloor;
    this.tvManageCompany = tvManageCompany;
    this.tvPublicAcLevel = tvPublicAcLevel;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the layout's root layout params are
   * not applied.
   */
  @NonNull
  public static BridetiaFragmentCommunityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentCommunityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the explicit addView does. So passing
    // attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.bridetia_fragment_community_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentCommunityMsgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block keeps id at the value of the failed lookup, and the code
    // after the block relies on that.
    missingId: {
      id = R.id.tv_building;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_manage_company;
      TextView tvManageCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCompany == null) {
        break missingId;
      }

      id = R.id.tv_public_ac_level;
      TextView tvPublicAcLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicAcLevel == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // shows up as ClassCastException rather than as a missing-view error.
      return new BridetiaFragmentCommunityMsgBinding((LinearLayout) rootView, tvBuilding, tvFloor,
          tvManageCompany, tvPublicAcLevel, tvRelationship);
    }
    // If tv_building is found but tv_floor is not, id still holds R.id.tv_floor here, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
