/*
 * Wraps the fragment_app_storage resource, a LinearLayout root containing two LinearLayout
 * descendants, layout_clear_cache and layout_offline_cache_manage. bind finds both below the root,
 * clear-cache first, and throws naming whichever one is missing first. The inflate overloads
 * inflate the layout and route it through bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentAppStorageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutOfflineCacheManage;

  public FragmentAppStorageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClearCache, @NonNull LinearLayout layoutOfflineCacheManage) {
    this.rootView = rootView;
    this.layoutClearCache = layoutClearCache;
    this.layoutOfflineCacheManage = layoutOfflineCacheManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_clear_cache;
      LinearLayout layoutClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layout_offline_cache_manage;
      LinearLayout layoutOfflineCacheManage = ViewBindings.findChildViewById(rootView, id);
      // This is reached only after layout_clear_cache was found, so if both views are missing the
      // exception names layout_clear_cache.
      if (layoutOfflineCacheManage == null) {
        break missingId;
      }

      return new FragmentAppStorageBinding((LinearLayout) rootView, layoutClearCache,
          layoutOfflineCacheManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
