/*
 * Builds a typed holder for the fragment_community_forum layout, which has a LinearLayout root,
 * several containers, a list, a refresh layout, a toolbar and one included layout that gets its
 * own nested binding. The inflate overloads create the tree and pass it to bind. bind checks every
 * required child in declaration order and throws on the first absent one, so a holder is only ever
 * built with all fields non-null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommunityForumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A nested binding for the included filter layout, built by that class's bind from the included
   * root view.
   */
  @NonNull
  public final LayoutCommunityForumListFilterBinding includeListFilter;

  @NonNull
  public final LinearLayout llListFilter;

  @NonNull
  public final RecyclerView rvShots;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public FragmentCommunityForumBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContent,
      @NonNull LayoutCommunityForumListFilterBinding includeListFilter,
      @NonNull LinearLayout llListFilter, @NonNull RecyclerView rvShots,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.includeListFilter = includeListFilter;
    this.llListFilter = llListFilter;
    this.rvShots = rvShots;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. A true value is honoured by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the identifier
    // that failed, skipping the constructor call and falling through to the throw.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The include is first found as a plain View and then wrapped, so the null check must run
      // before the nested bind.
      id = R.id.include_list_filter;
      View includeListFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeListFilter == null) {
        break missingId;
      }
      LayoutCommunityForumListFilterBinding binding_includeListFilter = LayoutCommunityForumListFilterBinding.bind(includeListFilter);

      // Order matters for the report: if both ll_list_filter and toolbar are missing, only
      // ll_list_filter is named, since the break happens there first.
      id = R.id.ll_list_filter;
      LinearLayout llListFilter = ViewBindings.findChildViewById(rootView, id);
      if (llListFilter == null) {
        break missingId;
      }

      id = R.id.rv_shots;
      RecyclerView rvShots = ViewBindings.findChildViewById(rootView, id);
      if (rvShots == null) {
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

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new FragmentCommunityForumBinding((LinearLayout) rootView, flContainer, flContent,
          binding_includeListFilter, llListFilter, rvShots, smartRefreshLayout, toolbar);
    }
    // Converts the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
