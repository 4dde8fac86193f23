/*
 * Binds bridetia_activity_ecard_my_key_detail by making fifteen id lookups below a ScrollView
 * root. bind checks the ids in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. tool_layout is wrapped in
 * BridetiaLayoutKeyDetailToolBinding, so its inner views are reached through that field.
 * contentContainer involves no lookup: it is the root cast to ScrollView, so it and rootView are
 * one object. Both inflate overloads end in bind, so a layout change that drops any listed id
 * breaks every way of creating this binding.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_activity_ecard_my_key_detail under a ScrollView root. contentContainer is the
 * same object as rootView, and toolLayout is a nested binding.
 */
public final class BridetiaActivityEcardMyKeyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with contentContainer.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Not found by id; bind assigns the root itself here, so any change made through this field
   * affects the root.
   */
  @NonNull
  public final ScrollView contentContainer;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout hotlineContainer;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final LinearLayout tempTimeContainer;

  /**
   * A nested binding over the tool_layout view; its children are reached through it.
   */
  @NonNull
  public final BridetiaLayoutKeyDetailToolBinding toolLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenMethod;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvShowAuthInfo;

  @NonNull
  public final TextView tvShowDoors;

  @NonNull
  public final TextView tvTempAuth;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores references only; callers who build the binding directly must pass rootView again as
   * contentContainer to keep the two aliased as bind does.
   */
  public BridetiaActivityEcardMyKeyDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout container, @NonNull ScrollView contentContainer, @NonNull View divider,
      @NonNull LinearLayout hotlineContainer, @NonNull LinearLayout passwordContainer,
      @NonNull LinearLayout tempTimeContainer, @NonNull BridetiaLayoutKeyDetailToolBinding toolLayout,
      @NonNull TextView tvCount, @NonNull TextView tvHotline, @NonNull TextView tvName,
      @NonNull TextView tvOpenMethod, @NonNull TextView tvOwnerName,
      @NonNull TextView tvShowAuthInfo, @NonNull TextView tvShowDoors, @NonNull TextView tvTempAuth,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.hotlineContainer = hotlineContainer;
    this.passwordContainer = passwordContainer;
    this.tempTimeContainer = tempTimeContainer;
    this.toolLayout = toolLayout;
    this.tvCount = tvCount;
    this.tvHotline = tvHotline;
    this.tvName = tvName;
    this.tvOpenMethod = tvOpenMethod;
    this.tvOwnerName = tvOwnerName;
    this.tvShowAuthInfo = tvShowAuthInfo;
    this.tvShowDoors = tvShowDoors;
    this.tvTempAuth = tvTempAuth;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityEcardMyKeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityEcardMyKeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.bridetia_activity_ecard_my_key_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityEcardMyKeyDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each failed lookup breaks to the throw after this block; success always leaves through the
    // return at its end.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast comes after container is found, so a root without container reports that id
      // before a wrong root type could throw ClassCastException here.
      ScrollView contentContainer = (ScrollView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hotline_container;
      LinearLayout hotlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotlineContainer == null) {
        break missingId;
      }

      id = R.id.password_container;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.temp_time_container;
      LinearLayout tempTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tempTimeContainer == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      // Fetched as a plain View because only the nested bind below needs its concrete type.
      View toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_count is looked up, so it completes ahead of the remaining
      // text views.
      BridetiaLayoutKeyDetailToolBinding binding_toolLayout = BridetiaLayoutKeyDetailToolBinding.bind(toolLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_method;
      TextView tvOpenMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMethod == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_show_auth_info;
      TextView tvShowAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAuthInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_doors;
      TextView tvShowDoors = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDoors == null) {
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

      // rootView and contentContainer receive the same object here.
      return new BridetiaActivityEcardMyKeyDetailBinding((ScrollView) rootView, container,
          contentContainer, divider, hotlineContainer, passwordContainer, tempTimeContainer,
          binding_toolLayout, tvCount, tvHotline, tvName, tvOpenMethod, tvOwnerName, tvShowAuthInfo,
          tvShowDoors, tvTempAuth, tvTime);
    }
    // id holds the lookup that broke out of the block; if every view but tv_time is present, the
    // message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
