/*
 * Binds the bridetia_fragment_password layout. Its FrameLayout root contains a refreshable
 * RecyclerView list alongside a single-entry area with door name, owner name, password text, a
 * password toggle icon and a temporary-authorisation tag. Both inflate overloads delegate to bind.
 * bind resolves nine children by id in a fixed order and fails fast with the first missing id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BridetiaFragmentPasswordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child FrameLayout found by the container id, distinct from rootView and topLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivTogglePwd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout singleContainer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Same object as rootView, assigned in bind from the root cast.
   */
  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTagTempAuth;

  public BridetiaFragmentPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivTogglePwd,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout singleContainer,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull FrameLayout topLayout,
      @NonNull TextView tvDoorName, @NonNull TextView tvOwnerName, @NonNull TextView tvPassword,
      @NonNull TextView tvTagTempAuth) {
    this.rootView = rootView;
    this.container = container;
    this.ivTogglePwd = ivTogglePwd;
    this.recyclerView = recyclerView;
    this.singleContainer = singleContainer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLayout = topLayout;
    this.tvDoorName = tvDoorName;
    this.tvOwnerName = tvOwnerName;
    this.tvPassword = tvPassword;
    this.tvTagTempAuth = tvTagTempAuth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's root; with true it would
    // return parent, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.bridetia_fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow constructor parameter order, so when several views are missing the error
      // names the earliest; for example, missing both container and tv_password reports container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pwd;
      ImageView ivTogglePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePwd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.single_container;
      LinearLayout singleContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleContainer == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast comes after the smart_refresh_layout check, so a missing earlier child reports
      // its id before a wrong root type can throw ClassCastException.
      FrameLayout topLayout = (FrameLayout) rootView;

      id = R.id.tv_door_name;
      TextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_tag_temp_auth;
      TextView tvTagTempAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTempAuth == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, which backs the @NonNull contract on
      // every field.
      return new BridetiaFragmentPasswordBinding((FrameLayout) rootView, container, ivTogglePwd,
          recyclerView, singleContainer, smartRefreshLayout, topLayout, tvDoorName, tvOwnerName,
          tvPassword, tvTagTempAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
