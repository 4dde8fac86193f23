/*
 * Holds typed references to the include_visiting_service_container layout: three EditText inputs,
 * three LinearLayout rows and the root. The inflate overloads build the tree and delegate to bind.
 * bind checks each child id in turn and builds the binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first missing id. All fields are final and
 * point into the single tree whose root getRoot returns.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class IncludeVisitingServiceContainerBinding implements ViewBinding {
  /**
   * Same object as lltVisitingServiceContainer, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNumberVisitors;

  @NonNull
  public final EditText etPurposeVisit;

  @NonNull
  public final EditText etRecommendUnit;

  @NonNull
  public final LinearLayout lltNumberVisitors;

  @NonNull
  public final LinearLayout lltPurposeVisit;

  @NonNull
  public final LinearLayout lltRecommendUnit;

  @NonNull
  public final LinearLayout lltVisitingServiceContainer;

  public IncludeVisitingServiceContainerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumberVisitors, @NonNull EditText etPurposeVisit,
      @NonNull EditText etRecommendUnit, @NonNull LinearLayout lltNumberVisitors,
      @NonNull LinearLayout lltPurposeVisit, @NonNull LinearLayout lltRecommendUnit,
      @NonNull LinearLayout lltVisitingServiceContainer) {
    this.rootView = rootView;
    this.etNumberVisitors = etNumberVisitors;
    this.etPurposeVisit = etPurposeVisit;
    this.etRecommendUnit = etRecommendUnit;
    this.lltNumberVisitors = lltNumberVisitors;
    this.lltPurposeVisit = lltPurposeVisit;
    this.lltRecommendUnit = lltRecommendUnit;
    this.lltVisitingServiceContainer = lltVisitingServiceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVisitingServiceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVisitingServiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the value passed to
    // bind is always the layout's own root; attaching, when requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_visiting_service_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVisitingServiceContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The ids are checked in declaration order, the three EditTexts before the three rows. For
    // example, if et_purpose_visit is missing, id holds that id at the break, et_recommend_unit
    // and the rows are never looked up, and the message names et_purpose_visit.
    missingId: {
      id = R.id.et_number_visitors;
      EditText etNumberVisitors = ViewBindings.findChildViewById(rootView, id);
      if (etNumberVisitors == null) {
        break missingId;
      }

      id = R.id.et_purpose_visit;
      EditText etPurposeVisit = ViewBindings.findChildViewById(rootView, id);
      if (etPurposeVisit == null) {
        break missingId;
      }

      id = R.id.et_recommend_unit;
      EditText etRecommendUnit = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendUnit == null) {
        break missingId;
      }

      id = R.id.llt_number_visitors;
      LinearLayout lltNumberVisitors = ViewBindings.findChildViewById(rootView, id);
      if (lltNumberVisitors == null) {
        break missingId;
      }

      id = R.id.llt_purpose_visit;
      LinearLayout lltPurposeVisit = ViewBindings.findChildViewById(rootView, id);
      if (lltPurposeVisit == null) {
        break missingId;
      }

      id = R.id.llt_recommend_unit;
      LinearLayout lltRecommendUnit = ViewBindings.findChildViewById(rootView, id);
      if (lltRecommendUnit == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById only searches below
      // rootView; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lltVisitingServiceContainer = (LinearLayout) rootView;

      return new IncludeVisitingServiceContainerBinding((LinearLayout) rootView, etNumberVisitors,
          etPurposeVisit, etRecommendUnit, lltNumberVisitors, lltPurposeVisit, lltRecommendUnit,
          lltVisitingServiceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the id to its resource name so the failure identifies the layout entry; no binding
    // is returned when any view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
