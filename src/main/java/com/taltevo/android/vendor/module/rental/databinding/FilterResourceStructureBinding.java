/*
 * Gives typed access to the views of the filter_resource_structure layout: a tip TextView, a
 * TagFlowLayout and a tvNone TextView under a LinearLayout root. The tip is found by the same id
 * and field name, choose_people_spec_tip_tv, as in the people-spec filter binding, while the tag
 * flow is found by tag_flow_structure. Inflating always ends in bind, which checks every required
 * child before building the object.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.module.rental.R;

public final class FilterResourceStructureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView choosePeopleSpecTipTv;

  @NonNull
  public final TagFlowLayout tagFlowStructure;

  @NonNull
  public final TextView tvNone;

  /**
   * All three child arguments are positional, so callers must keep the tip, tag flow and tvNone
   * order.
   */
  public FilterResourceStructureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choosePeopleSpecTipTv, @NonNull TagFlowLayout tagFlowStructure,
      @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.choosePeopleSpecTipTv = choosePeopleSpecTipTv;
    this.tagFlowStructure = tagFlowStructure;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterResourceStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterResourceStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.filter_resource_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterResourceStructureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in the order tip, tag flow, tvNone, and the first missing one stops the search,
    // so later ids are never checked once an earlier one fails.
    missingId: {
      id = R.id.choose_people_spec_tip_tv;
      TextView choosePeopleSpecTipTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePeopleSpecTipTv == null) {
        break missingId;
      }

      id = R.id.tag_flow_structure;
      TagFlowLayout tagFlowStructure = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowStructure == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FilterResourceStructureBinding((LinearLayout) rootView, choosePeopleSpecTipTv,
          tagFlowStructure, tvNone);
    }
    // Example: a layout lacking tag_flow_structure reports that id, even if tv_none is also
    // absent, because the lookup stopped at the tag flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
