/*
 * Binds the layout_community_forum_list_filter layout, whose RelativeLayout root is itself the
 * list filter and holds three TextViews looked up by id. bind takes rlListFilter directly from the
 * root, then finds tv_all, tv_order and tv_recommend in that order. It throws for the first one
 * that is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutCommunityForumListFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both fields from the one root view.
   */
  @NonNull
  public final RelativeLayout rlListFilter;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRecommend;

  public LayoutCommunityForumListFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlListFilter, @NonNull TextView tvAll, @NonNull TextView tvOrder,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.rlListFilter = rlListFilter;
    this.tvAll = tvAll;
    this.tvOrder = tvOrder;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityForumListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityForumListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to the check below, which requires
    // a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_community_forum_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityForumListFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than by lookup, since the id lookup searches only below the root;
      // this cast runs before id is set, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view exception.
      RelativeLayout rlListFilter = (RelativeLayout) rootView;

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Reached only once all three TextViews are found; rootView and rlListFilter receive the
      // same instance.
      return new LayoutCommunityForumListFilterBinding((RelativeLayout) rootView, rlListFilter,
          tvAll, tvOrder, tvRecommend);
    }
    // id is assigned before every break, so it always names the failed view; for example, a layout
    // lacking only tv_recommend passes tv_all and tv_order and reports tv_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
