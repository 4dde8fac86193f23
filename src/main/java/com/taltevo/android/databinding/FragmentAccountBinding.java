/*
 * Gives typed access to the views of the fragment_account layout: a SmartRefreshLayout, a content
 * LinearLayout and three FrameLayout containers. inflate hands the inflated view to bind, which
 * resolves the five child ids in order and throws on the first one it cannot find. The root
 * FrameLayout is exposed twice, as rootView for getRoot and as the field root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutBlockListContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutGroupListContainer;

  @NonNull
  public final FrameLayout layoutNickInfoContainer;

  /**
   * Same object as rootView; bind fills it by casting the root view, not by a lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutBlockListContainer, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutGroupListContainer, @NonNull FrameLayout layoutNickInfoContainer,
      @NonNull FrameLayout root, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutBlockListContainer = layoutBlockListContainer;
    this.layoutContent = layoutContent;
    this.layoutGroupListContainer = layoutGroupListContainer;
    this.layoutNickInfoContainer = layoutNickInfoContainer;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent, if any, only supplies layout params; addView then
    // attaches on request and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can read the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.layout_block_list_container;
      FrameLayout layoutBlockListContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockListContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_group_list_container;
      FrameLayout layoutGroupListContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupListContainer == null) {
        break missingId;
      }

      id = R.id.layout_nick_info_container;
      FrameLayout layoutNickInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickInfoContainer == null) {
        break missingId;
      }

      // Cast without a null check because this is the root itself; a root that is not a
      // FrameLayout throws ClassCastException before the smart_refresh_layout lookup runs.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView and root are the same FrameLayout.
      return new FragmentAccountBinding((FrameLayout) rootView, layoutBlockListContainer,
          layoutContent, layoutGroupListContainer, layoutNickInfoContainer, root, smartRefreshLayout);
    }
    // For example, if layout_content is absent, id still holds R.id.layout_content here, and the
    // message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
