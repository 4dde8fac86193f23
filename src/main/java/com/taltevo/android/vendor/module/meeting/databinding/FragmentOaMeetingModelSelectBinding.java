/*
 * Binds the model-select layout, a FrameLayout root holding a LinearLayout, a RecyclerView and an
 * add-meeting TextView, to final fields. inflate creates the view and delegates to bind, which
 * resolves the three children in order and throws on the first missing one.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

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

import com.taltevo.android.vendor.module.meeting.R;

public final class FragmentOaMeetingModelSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Alias of rootView, since bind casts the root into this field.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddMeeting;

  public FragmentOaMeetingModelSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvList, @NonNull TextView tvAddMeeting) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.rvList = rvList;
    this.tvAddMeeting = tvAddMeeting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaMeetingModelSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaMeetingModelSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root. Attaching is done explicitly
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_oa_meeting_model_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaMeetingModelSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-FrameLayout root throws ClassCastException
      // even when children are also missing.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This is the last required child. If ll_container and rv_list exist but this view does not,
      // id is R.id.tv_add_meeting when the break runs, and the exception names it.
      id = R.id.tv_add_meeting;
      TextView tvAddMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMeeting == null) {
        break missingId;
      }

      return new FragmentOaMeetingModelSelectBinding((FrameLayout) rootView, flContainer,
          llContainer, rvList, tvAddMeeting);
    }
    // Only reachable through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
