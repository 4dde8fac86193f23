/*
 * Wraps one inflated copy of the bridetia_recycler_item_ecard_my_keys layout, whose root is a
 * ConstraintLayout, and gives typed references to fourteen of its child views. Both inflate
 * overloads end in bind, which looks up each child by ID and then hands them all to the
 * constructor. A caller can also skip inflate and call bind on a view tree it already has, such as
 * a recycled item view. The instance keeps only references into that one tree.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds every view of the bridetia_recycler_item_ecard_my_keys layout that has an ID, so callers
 * never look them up by ID themselves. All fields are final and set once, so one instance stays
 * tied to one inflated view tree.
 */
public final class BridetiaRecyclerItemEcardMyKeysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SubmitButton btnBtOpen;

  @NonNull
  public final SubmitButton btnOpen;

  @NonNull
  public final SubmitButton btnRemoteOpen;

  @NonNull
  public final Group groupAll;

  @NonNull
  public final Group groupPassword;

  @NonNull
  public final Group groupSingle;

  @NonNull
  public final ImageView ivTogglePwd;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDoorGroup;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTempAuth;

  /**
   * Stores the references exactly as given, with no checks. The non-null guarantee for every field
   * comes from bind, which only reaches this constructor after every lookup has succeeded.
   */
  public BridetiaRecyclerItemEcardMyKeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SubmitButton btnBtOpen, @NonNull SubmitButton btnOpen,
      @NonNull SubmitButton btnRemoteOpen, @NonNull Group groupAll, @NonNull Group groupPassword,
      @NonNull Group groupSingle, @NonNull ImageView ivTogglePwd, @NonNull ImageView ivTop,
      @NonNull TextView tvDoorGroup, @NonNull TextView tvDoorName, @NonNull TextView tvOwnerName,
      @NonNull TextView tvPassword, @NonNull TextView tvTempAuth) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBtOpen = btnBtOpen;
    this.btnOpen = btnOpen;
    this.btnRemoteOpen = btnRemoteOpen;
    this.groupAll = groupAll;
    this.groupPassword = groupPassword;
    this.groupSingle = groupSingle;
    this.ivTogglePwd = ivTogglePwd;
    this.ivTop = ivTop;
    this.tvDoorGroup = tvDoorGroup;
    this.tvDoorName = tvDoorName;
    this.tvOwnerName = tvOwnerName;
    this.tvPassword = tvPassword;
    this.tvTempAuth = tvTempAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemEcardMyKeysBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemEcardMyKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent, while this method decides about adding. This matters for RecyclerView items, because
    // RecyclerView attaches item views itself.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_ecard_my_keys, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemEcardMyKeysBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed null check breaks out of this labelled block to the error path below. The return
    // inside the block runs only when all fourteen lookups have found a view.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views under rootView. The result is cast to the declared
      // type on assignment, so a view of another class under this ID throws a ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_bt_open;
      SubmitButton btnBtOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnBtOpen == null) {
        break missingId;
      }

      id = R.id.btn_open;
      SubmitButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_remote_open;
      SubmitButton btnRemoteOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteOpen == null) {
        break missingId;
      }

      id = R.id.group_all;
      Group groupAll = ViewBindings.findChildViewById(rootView, id);
      if (groupAll == null) {
        break missingId;
      }

      id = R.id.group_password;
      Group groupPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupPassword == null) {
        break missingId;
      }

      id = R.id.group_single;
      Group groupSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupSingle == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pwd;
      ImageView ivTogglePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePwd == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_door_group;
      TextView tvDoorGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorGroup == null) {
        break missingId;
      }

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

      id = R.id.tv_temp_auth;
      TextView tvTempAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAuth == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding a view of any other
      // class throws a ClassCastException here.
      return new BridetiaRecyclerItemEcardMyKeysBinding((ConstraintLayout) rootView, barrier,
          btnBtOpen, btnOpen, btnRemoteOpen, groupAll, groupPassword, groupSingle, ivTogglePwd,
          ivTop, tvDoorGroup, tvDoorName, tvOwnerName, tvPassword, tvTempAuth);
    }
    // getResourceName returns the full name in package:id/entry form. For example, if both barrier
    // and tv_door_name are missing, the message names barrier, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
