/*
 * Gives typed access to a FrameLayout root holding a LinearLayout container, several text views, a
 * divider and an included tool section. inflate builds the tree and delegates to bind, which looks
 * up each child by id in a fixed order and gives the included section its own nested binding. If
 * any lookup returns null, bind throws with that id's resource name, so no instance exists with a
 * null field.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for bridetia_activity_my_key_detail; a missing required child makes bind() throw
 * instead of returning a partial binding.
 */
public final class BridetiaActivityMyKeyDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout container;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object as root.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout tempTimeContainer;

  /**
   * Holds the nested binding built over the view found under tool_layout, not that view; the tool
   * section's views are reached through this object.
   */
  @NonNull
  public final BridetiaLayoutMyKeyDetailToolBinding toolLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvTempAuth;

  @NonNull
  public final TextView tvTime;

  public BridetiaActivityMyKeyDetailBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout container, @NonNull FrameLayout contentContainer,
      @NonNull View divider, @NonNull RelativeLayout tempTimeContainer,
      @NonNull BridetiaLayoutMyKeyDetailToolBinding toolLayout, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvOwnerName, @NonNull TextView tvTempAuth,
      @NonNull TextView tvTime) {
    this.root = root;
    this.container = container;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.tempTimeContainer = tempTimeContainer;
    this.toolLayout = toolLayout;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOwnerName = tvOwnerName;
    this.tvTempAuth = tvTempAuth;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BridetiaActivityMyKeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityMyKeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called detached in every case, so parent contributes layout params only; the
    // addView step attaches when requested, and the tree is bound either way.
    View root = inflater.inflate(R.layout.bridetia_activity_my_key_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityMyKeyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; the only normal exit is the constructor call at
    // its end.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after container has
      // already been found.
      FrameLayout contentContainer = (FrameLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.temp_time_container;
      RelativeLayout tempTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tempTimeContainer == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      // Looked up as a plain View, because the field stores the tool section's nested binding
      // rather than this view.
      View toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }
      // Built before the remaining text views are checked, so the nested bind runs even if a later
      // lookup such as tv_count then fails.
      BridetiaLayoutMyKeyDetailToolBinding binding_toolLayout = BridetiaLayoutMyKeyDetailToolBinding.bind(toolLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_temp_auth;
      TextView tvTempAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAuth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new BridetiaActivityMyKeyDetailBinding((FrameLayout) rootView, container, contentContainer,
          divider, tempTimeContainer, binding_toolLayout, tvCount, tvName, tvOwnerName, tvTempAuth,
          tvTime);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. Lookups run
    // container, divider, temp_time_container, tool_layout, then the tv_ views, so with both
    // divider and tv_time missing the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
