/*
 * Binds the message session layout, rooted in a RelativeLayout, to typed references for its
 * container, network notice, toolbar, list, refresh layout and notification tip. Callers inflate
 * through either overload or pass an existing tree to bind. bind resolves seven children by id in
 * a fixed order and throws on the first one it cannot find. The fields are final, so a binding
 * always points at the views it was built with.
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

public final class FragmentMessageSessionBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the tree, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutNetworkUnavailable;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Found under the plain id listview, so the layout must use exactly that id.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * An androidx appcompat Toolbar; the layout's view must be of that class for the lookup to
   * type-check at runtime.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotificationsDisableTip;

  public FragmentMessageSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutNetworkUnavailable,
      @NonNull RelativeLayout layoutToolbar, @NonNull ListView listview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvNotificationsDisableTip) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutNetworkUnavailable = layoutNetworkUnavailable;
    this.layoutToolbar = layoutToolbar;
    this.listview = listview;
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
  public static FragmentMessageSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attachment is done by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSessionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception below names the first missing view. For
    // example, if listview and toolbar were both absent, only listview would be reported, because
    // the search stops there.
    missingId: {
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

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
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

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's root is
      // another type.
      return new FragmentMessageSessionBinding((RelativeLayout) rootView, layoutContainer,
          layoutNetworkUnavailable, layoutToolbar, listview, smartRefreshLayout, toolbar,
          tvNotificationsDisableTip);
    }
    // The resource name has the "package:id/name" form and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
