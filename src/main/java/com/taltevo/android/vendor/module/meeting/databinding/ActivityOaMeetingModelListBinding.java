/*
 * Binds the activity_oa_meeting_model_list layout, whose FrameLayout root contains a LinearLayout,
 * a SmartRefreshLayout, a RecyclerView and a TextView. bind treats the root itself as flContainer
 * and looks up the other four ids in turn, throwing with the name of the first one absent. Both
 * inflate overloads finish in bind, so every binding obtained from them has all fields set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOaMeetingModelListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; the root frame doubles as this container.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvOaMeetingModelList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvOaMeetingAddModel;

  public ActivityOaMeetingModelListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvOaMeetingModelList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvOaMeetingAddModel) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.rvOaMeetingModelList = rvOaMeetingModelList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvOaMeetingAddModel = tvOaMeetingAddModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaMeetingModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaMeetingModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout params only. Attachment happens below when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_oa_meeting_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaMeetingModelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view exception.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_oa_meeting_model_list;
      RecyclerView rvOaMeetingModelList = ViewBindings.findChildViewById(rootView, id);
      if (rvOaMeetingModelList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // Looked up directly from the root like the RecyclerView, so neither lookup depends on how
      // the two are nested.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_add_model;
      TextView tvOaMeetingAddModel = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingAddModel == null) {
        break missingId;
      }

      return new ActivityOaMeetingModelListBinding((FrameLayout) rootView, flContainer, llContainer,
          rvOaMeetingModelList, smartRefreshLayout, tvOaMeetingAddModel);
    }
    // Example: with ll_container present but rv_oa_meeting_model_list absent, the block is left at
    // the second lookup and the message names rv_oa_meeting_model_list. smart_refresh_layout and
    // tv_oa_meeting_add_model are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
