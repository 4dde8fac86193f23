/*
 * Inflates or wraps the view_oa_meeting_model_delete layout, whose RelativeLayout root holds two
 * TextViews with ids tv_oa_meeting_model_cancel and tv_oa_meeting_model_delete. bind first takes
 * the root itself as the container and then searches for the two TextViews. It throws a
 * NullPointerException naming the first one that is missing, and both inflate overloads go through
 * it.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingModelDeleteBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; when built by bind it is the same object as rlContainer.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root into this field, so rootView and rlContainer alias
   * when the binding comes from bind.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOaMeetingModelCancel;

  @NonNull
  public final TextView tvOaMeetingModelDelete;

  public ViewOaMeetingModelDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvOaMeetingModelCancel,
      @NonNull TextView tvOaMeetingModelDelete) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvOaMeetingModelCancel = tvOaMeetingModelCancel;
    this.tvOaMeetingModelDelete = tvOaMeetingModelDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingModelDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingModelDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; parent only gives it layout params. With
    // attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_oa_meeting_model_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingModelDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root serves as the container, so no id is searched for it and it can never be reported
      // missing. A root that is not a RelativeLayout fails here with ClassCastException before any
      // lookup runs.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // Cancel is searched before delete; if both are absent, only tv_oa_meeting_model_cancel
      // appears in the message.
      id = R.id.tv_oa_meeting_model_cancel;
      TextView tvOaMeetingModelCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingModelCancel == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_model_delete;
      TextView tvOaMeetingModelDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingModelDelete == null) {
        break missingId;
      }

      return new ViewOaMeetingModelDeleteBinding((RelativeLayout) rootView, rlContainer,
          tvOaMeetingModelCancel, tvOaMeetingModelDelete);
    }
    // id keeps the value set just before the failed lookup, and getResourceName gives its
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
