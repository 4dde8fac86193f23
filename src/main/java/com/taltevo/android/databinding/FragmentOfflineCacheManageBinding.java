/*
 * Binds the fragment_offline_cache_manage layout: a select-all check box, a delete label, a bottom
 * bar background, a nested list and an included divider layout held as its own DividerBinding. The
 * two inflate overloads build the tree and hand it to bind. bind checks the children in a fixed
 * order and throws on the first absent id before creating the holder.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class FragmentOfflineCacheManageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomBarBg;

  @NonNull
  public final CheckBox cbCheckall;

  @NonNull
  public final DividerBinding divider;

  /**
   * Refers to the same FrameLayout as rootView; bind fills both from the root view it receives.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  public FragmentOfflineCacheManageBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomBarBg, @NonNull CheckBox cbCheckall, @NonNull DividerBinding divider,
      @NonNull FrameLayout layoutRoot, @NonNull NestedRecyclerView recyclerView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.bottomBarBg = bottomBarBg;
    this.cbCheckall = cbCheckall;
    this.divider = divider;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineCacheManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineCacheManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view
    // twice; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_offline_cache_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineCacheManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar_bg;
      View bottomBarBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBg == null) {
        break missingId;
      }

      id = R.id.cb_checkall;
      CheckBox cbCheckall = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckall == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The included layout is wrapped by its own binding, so callers use divider's typed fields
      // rather than the raw view; any exception thrown inside DividerBinding.bind propagates out
      // of this method.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      // The root is taken by cast rather than looked up, since the child lookups search below
      // rootView; a non-FrameLayout root throws ClassCastException here, before recycler_view and
      // tv_delete are checked.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.recycler_view;
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new FragmentOfflineCacheManageBinding((FrameLayout) rootView, bottomBarBg, cbCheckall,
          binding_divider, layoutRoot, recyclerView, tvDelete);
    }
    // id still holds the failed lookup, so getResourceName gives its full package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
