/*
 * Wraps a layout with a list and a text view under a LinearLayout root. inflate() creates the tree
 * and calls bind(), which looks up recycler_view then tips, and either constructs the binding or
 * throws for the first ID that did not resolve.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View references for the bridetia_admin_monitor_activity_search_bg_label layout: a list and a tips
 * text view, both required.
 */
public final class BridetiaAdminMonitorActivitySearchBgLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  public BridetiaAdminMonitorActivitySearchBgLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorActivitySearchBgLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorActivitySearchBgLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, happens through
    // parent.addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_activity_search_bg_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorActivitySearchBgLabelBinding bind(@NonNull View rootView) {
    int id;
    // id carries the ID under test out of the block: if recycler_view is found but tips is not,
    // the break leaves id at R.id.tips and the message names tips.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast of the root is checked only at run time; a layout whose top element is not a
      // LinearLayout throws ClassCastException here.
      return new BridetiaAdminMonitorActivitySearchBgLabelBinding((LinearLayout) rootView,
          recyclerView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
