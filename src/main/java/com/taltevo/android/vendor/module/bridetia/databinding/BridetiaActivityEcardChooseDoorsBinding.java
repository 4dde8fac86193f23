/*
 * Binds bridetia_activity_ecard_choose_doors, whose root is itself the SmartRefreshLayout. bind
 * finds content_container, header_layout and recycler_view below the root in that order and wraps
 * header_layout in its own nested binding. The root is reused for both rootView and
 * smartRefreshLayout. A missing id ends binding with a NullPointerException that names the first
 * one missing.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BridetiaActivityEcardChooseDoorsBinding implements ViewBinding {
  /**
   * The same object as smartRefreshLayout; both come from casting the root in bind.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * A nested binding built from the header_layout view, so header widgets are reached through it,
   * not directly.
   */
  @NonNull
  public final BridetiaRecyclerHeaderEcardChooseDoorsBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public BridetiaActivityEcardChooseDoorsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout contentContainer,
      @NonNull BridetiaRecyclerHeaderEcardChooseDoorsBinding headerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityEcardChooseDoorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityEcardChooseDoorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the parent only contributes
    // layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.bridetia_activity_ecard_choose_doors, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityEcardChooseDoorsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header's nested bind runs before recycler_view is checked, so it completes ahead of
      // that lookup.
      BridetiaRecyclerHeaderEcardChooseDoorsBinding binding_headerLayout = BridetiaRecyclerHeaderEcardChooseDoorsBinding.bind(headerLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No id lookup here because the root is the refresh layout; a root of another type fails
      // with ClassCastException at this cast, not with the missing-view message.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new BridetiaActivityEcardChooseDoorsBinding((SmartRefreshLayout) rootView,
          contentContainer, binding_headerLayout, recyclerView, smartRefreshLayout);
    }
    // Reached only through a break, with id naming the failed lookup, e.g. R.id.recycler_view when
    // only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
