/*
 * Binds the bridetia_layout_ac_activity_qr_active screen: a FrameLayout root holding a submit
 * button, two CleanableEditText inputs, containers and labels, plus two included sub-layouts that
 * get their own binding objects. bind() resolves ten child IDs in declaration order. For the
 * company_layout and project_layout includes it delegates to
 * BridetiaLayoutActiveCompanyBinding.bind and BridetiaLayoutActiveProjectBinding.bind, so the
 * nested views are checked too. The first ID that cannot be found ends the walk with a
 * NullPointerException naming it. The nested views are reached through companyLayout and
 * projectLayout rather than as direct fields of this class.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutAcActivityQrActiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnNext;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Nested binding for the included company sub-layout; its views are reached as
   * companyLayout.tvCompanyAddress and the like.
   */
  @NonNull
  public final BridetiaLayoutActiveCompanyBinding companyLayout;

  @NonNull
  public final CleanableEditText etDesc;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final LinearLayout locationContainer;

  /**
   * Nested binding for the included project sub-layout, built the same way as companyLayout.
   */
  @NonNull
  public final BridetiaLayoutActiveProjectBinding projectLayout;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLocation;

  public BridetiaLayoutAcActivityQrActiveBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitMaterialButton btnNext, @NonNull LinearLayout buttonContainer,
      @NonNull BridetiaLayoutActiveCompanyBinding companyLayout, @NonNull CleanableEditText etDesc,
      @NonNull CleanableEditText etName, @NonNull LinearLayout groupContainer,
      @NonNull LinearLayout locationContainer,
      @NonNull BridetiaLayoutActiveProjectBinding projectLayout, @NonNull TextView tvGroup,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.buttonContainer = buttonContainer;
    this.companyLayout = companyLayout;
    this.etDesc = etDesc;
    this.etName = etName;
    this.groupContainer = groupContainer;
    this.locationContainer = locationContainer;
    this.projectLayout = projectLayout;
    this.tvGroup = tvGroup;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutAcActivityQrActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutAcActivityQrActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the FrameLayout root;
    // attaching happens below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_layout_ac_activity_qr_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutAcActivityQrActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      SubmitMaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.company_layout;
      // The include is fetched as a plain View because only its presence is checked here; its
      // concrete root type is enforced by the nested bind.
      View companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }
      // If company_layout exists but one of its own children is missing, this call throws with the
      // inner ID, and later IDs such as et_desc are never looked up. The nested bind also casts
      // the include's root to LinearLayout.
      BridetiaLayoutActiveCompanyBinding binding_companyLayout = BridetiaLayoutActiveCompanyBinding.bind(companyLayout);

      id = R.id.et_desc;
      CleanableEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.group_container;
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.project_layout;
      // The project include works the same way as the company include: if its own children are
      // missing, BridetiaLayoutActiveProjectBinding.bind throws first.
      View projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }
      BridetiaLayoutActiveProjectBinding binding_projectLayout = BridetiaLayoutActiveProjectBinding.bind(projectLayout);

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new BridetiaLayoutAcActivityQrActiveBinding((FrameLayout) rootView, btnNext,
          buttonContainer, binding_companyLayout, etDesc, etName, groupContainer, locationContainer,
          binding_projectLayout, tvGroup, tvLocation);
    }
    // id is the last value assigned before the break; for example, it is R.id.tv_location when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
