/*
 * Holds typed references to the activity_oa_contacts_search layout: a FrameLayout, a LinearLayout
 * and a RecyclerView found by id under a LinearLayout root. inflate creates the tree and hands it
 * to bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * No field aliases the root: all three views are children looked up by id, separate from rootView.
 */
public final class ActivityOaContactsSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainerRoot;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvList;

  public ActivityOaContactsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainerRoot, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutContainerRoot = layoutContainerRoot;
    this.llContainer = llContainer;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaContactsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not parent, is what bind receives. parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_oa_contacts_search, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaContactsSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // Checked before ll_container and rv_list. If layout_container_root is missing, it alone is
      // reported and the other two are not searched.
      id = R.id.layout_container_root;
      FrameLayout layoutContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerRoot == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root with all
      // views present throws ClassCastException here.
      return new ActivityOaContactsSearchBinding((LinearLayout) rootView, layoutContainerRoot,
          llContainer, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
