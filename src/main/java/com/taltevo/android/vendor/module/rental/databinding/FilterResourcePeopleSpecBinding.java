/*
 * Gives typed access to the views of the filter_resource_people_spec layout: a tip TextView, a
 * TagFlowLayout and a tvNone TextView under a LinearLayout root. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by id, in a fixed order.
 * If any child is missing, it throws an error naming that id, and no binding object is created.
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

public final class FilterResourcePeopleSpecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView choosePeopleSpecTipTv;

  @NonNull
  public final TagFlowLayout tagFlowPeopleSpec;

  @NonNull
  public final TextView tvNone;

  /**
   * Arguments are positional, and two of them are TextViews, so swapping the tip and tvNone
   * arguments would still compile but leave each field holding the other view.
   */
  public FilterResourcePeopleSpecBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choosePeopleSpecTipTv, @NonNull TagFlowLayout tagFlowPeopleSpec,
      @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.choosePeopleSpecTipTv = choosePeopleSpecTipTv;
    this.tagFlowPeopleSpec = tagFlowPeopleSpec;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterResourcePeopleSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterResourcePeopleSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params for the root, and the addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_resource_people_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterResourcePeopleSpecBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it, so reaching the
    // return means all three children were found.
    missingId: {
      id = R.id.choose_people_spec_tip_tv;
      TextView choosePeopleSpecTipTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePeopleSpecTipTv == null) {
        break missingId;
      }

      id = R.id.tag_flow_people_spec;
      TagFlowLayout tagFlowPeopleSpec = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowPeopleSpec == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FilterResourcePeopleSpecBinding((LinearLayout) rootView, choosePeopleSpecTipTv,
          tagFlowPeopleSpec, tvNone);
    }
    // Example: if the tip and the tag flow are found but tv_none is not, id still holds
    // R.id.tv_none, and the message ends with a name of the form package:id/tv_none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
