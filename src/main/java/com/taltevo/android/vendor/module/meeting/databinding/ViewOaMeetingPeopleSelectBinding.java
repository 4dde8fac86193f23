/*
 * Inflates or wraps the view_oa_meeting_people_select layout and exposes its RelativeLayout root
 * together with a RecyclerView and two TextViews. bind reuses the root as the container and then
 * searches for rv_list, tv_cancel and tv_title in that order. It stops at the first absent view
 * and throws a NullPointerException with that view's resource name; both inflate overloads return
 * through bind.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingPeopleSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView when built by bind, since bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Must be a RecyclerView or subclass in the layout, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  public ViewOaMeetingPeopleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvList,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingPeopleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingPeopleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only lends layout params. attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_oa_meeting_people_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingPeopleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root needs no lookup, so this step can only fail by ClassCastException when the root
      // is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // For example, if rv_list and tv_cancel exist but tv_title does not, the third check breaks
      // out of the block and the message names tv_title.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewOaMeetingPeopleSelectBinding((RelativeLayout) rootView, rlContainer, rvList,
          tvCancel, tvTitle);
    }
    // id holds the failed lookup's id, which getResourceName turns into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
