/*
 * Binds the message screen's layout, rooted in a RelativeLayout, to typed references for its list,
 * container, network notice, toolbar, refresh layout and notification tip. Both inflate overloads
 * end in bind, which can also take a tree inflated elsewhere. bind looks up seven children in a
 * fixed order and stops at the first absent one, reporting it by resource name. Once construction
 * succeeds, every field holds a resolved view and never changes.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the inflated tree, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView fragmentMainNoteListview;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutNetworkUnavailable;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Refresh container from the SmartRefreshLayout library; its id must lie below the root, because
   * bind searches descendants only.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The androidx appcompat Toolbar, not the platform one, so the layout must use that class for
   * the cast inside findChildViewById to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotificationsDisableTip;

  public FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView fragmentMainNoteListview, @NonNull FrameLayout layoutContainer,
      @NonNull LinearLayout layoutNetworkUnavailable, @NonNull RelativeLayout layoutToolbar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvNotificationsDisableTip) {
    this.rootView = rootView;
    this.fragmentMainNoteListview = fragmentMainNoteListview;
    this.layoutContainer = layoutContainer;
    this.layoutNetworkUnavailable = layoutNetworkUnavailable;
    this.layoutToolbar = layoutToolbar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvNotificationsDisableTip = tvNotificationsDisableTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params. The manual addView below therefore needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the first null breaks out with id still set, so only one
    // missing view is ever reported, even if several are absent.
    missingId: {
      id = R.id.fragment_main_note_listview;
      ListView fragmentMainNoteListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainNoteListview == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_network_unavailable;
      LinearLayout layoutNetworkUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkUnavailable == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notifications_disable_tip;
      TextView tvNotificationsDisableTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsDisableTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentMessageBinding((RelativeLayout) rootView, fragmentMainNoteListview,
          layoutContainer, layoutNetworkUnavailable, layoutToolbar, smartRefreshLayout, toolbar,
          tvNotificationsDisableTip);
    }
    // Converts the failing id into its "package:id/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
