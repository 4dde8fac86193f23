/*
 * Gives typed access to the fragment_icon_debug layout: a ScrollView root with a button, six
 * LinearLayouts and a TextView beneath it. inflate produces the view tree and passes its root to
 * bind. bind resolves the eight child views by id in a fixed order and constructs the binding only
 * if all are present. Any missing view aborts bind with a NullPointerException naming the first
 * absent id, so bind never returns a partially filled binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentIconDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnSendLog;

  @NonNull
  public final LinearLayout layoutCustomDefaultIcon;

  @NonNull
  public final LinearLayout layoutCustomHighlightIcon;

  @NonNull
  public final LinearLayout layoutDefaultIcon;

  @NonNull
  public final LinearLayout layoutHighlightIcon;

  @NonNull
  public final LinearLayout layoutNetworkDefaultIcon;

  @NonNull
  public final LinearLayout layoutNetworkHighlightIcon;

  @NonNull
  public final TextView tvUserSystemInfo;

  /**
   * Stores references without validation. Views passed here directly are not checked against the
   * layout, unlike those gathered by bind.
   */
  public FragmentIconDebugBinding(@NonNull ScrollView rootView, @NonNull Button btnSendLog,
      @NonNull LinearLayout layoutCustomDefaultIcon,
      @NonNull LinearLayout layoutCustomHighlightIcon, @NonNull LinearLayout layoutDefaultIcon,
      @NonNull LinearLayout layoutHighlightIcon, @NonNull LinearLayout layoutNetworkDefaultIcon,
      @NonNull LinearLayout layoutNetworkHighlightIcon, @NonNull TextView tvUserSystemInfo) {
    this.rootView = rootView;
    this.btnSendLog = btnSendLog;
    this.layoutCustomDefaultIcon = layoutCustomDefaultIcon;
    this.layoutCustomHighlightIcon = layoutCustomHighlightIcon;
    this.layoutDefaultIcon = layoutDefaultIcon;
    this.layoutHighlightIcon = layoutHighlightIcon;
    this.layoutNetworkDefaultIcon = layoutNetworkDefaultIcon;
    this.layoutNetworkHighlightIcon = layoutNetworkHighlightIcon;
    this.tvUserSystemInfo = tvUserSystemInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater derive layout params from
    // parent. The explicit addView below does the attaching and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_icon_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconDebugBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow this order, btn_send_log first and tv_user_system_info last; the first null
    // one exits the block with id still naming it.
    missingId: {
      id = R.id.btn_send_log;
      Button btnSendLog = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLog == null) {
        break missingId;
      }

      id = R.id.layout_custom_default_icon;
      LinearLayout layoutCustomDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDefaultIcon == null) {
        break missingId;
      }

      id = R.id.layout_custom_highlight_icon;
      LinearLayout layoutCustomHighlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomHighlightIcon == null) {
        break missingId;
      }

      // The six LinearLayout lookups differ only in id, so when one is missing, the reported name
      // is what tells them apart.
      id = R.id.layout_default_icon;
      LinearLayout layoutDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultIcon == null) {
        break missingId;
      }

      id = R.id.layout_highlight_icon;
      LinearLayout layoutHighlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighlightIcon == null) {
        break missingId;
      }

      id = R.id.layout_network_default_icon;
      LinearLayout layoutNetworkDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkDefaultIcon == null) {
        break missingId;
      }

      id = R.id.layout_network_highlight_icon;
      LinearLayout layoutNetworkHighlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkHighlightIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_system_info;
      TextView tvUserSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSystemInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a ScrollView.
      return new FragmentIconDebugBinding((ScrollView) rootView, btnSendLog,
          layoutCustomDefaultIcon, layoutCustomHighlightIcon, layoutDefaultIcon,
          layoutHighlightIcon, layoutNetworkDefaultIcon, layoutNetworkHighlightIcon,
          tvUserSystemInfo);
    }
    // The message ends in the resource name in package:type/entry form, for example one ending in
    // id/layout_highlight_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
