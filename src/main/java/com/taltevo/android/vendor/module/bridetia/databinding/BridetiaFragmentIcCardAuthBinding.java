/*
 * Binds the bridetia_fragment_ic_card_auth layout, a FrameLayout root holding a SmartRefreshLayout
 * and a RecyclerView, into typed fields. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the two children by id and throws, naming the first one missing.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BridetiaFragmentIcCardAuthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking it up, since
   * findChildViewById only searches the views beneath the root.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public BridetiaFragmentIcCardAuthBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentIcCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentIcCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_fragment_ic_card_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentIcCardAuthBinding bind(@NonNull View rootView) {
    // The root view itself serves as the content container.
    FrameLayout contentContainer = (FrameLayout) rootView;

    // Because the root cast above runs before any lookup, a root that is not a FrameLayout fails
    // with ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // recycler_view is checked first, so when both children are absent the error names
      // recycler_view.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new BridetiaFragmentIcCardAuthBinding((FrameLayout) rootView, contentContainer,
          recyclerView, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
