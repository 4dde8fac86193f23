/*
 * Binds the views of the topic-detail layout into one object with typed, non-null fields. Two of
 * its regions are included layouts, and each is wrapped in its own binding by passing the found
 * view to that binding's bind. Both inflate methods end in bind, which looks up children in a
 * fixed order and throws on the first ID not found. Fields are final and set once at construction.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding rather than a view; the included layout's root is reached through its
   * getRoot.
   */
  @NonNull
  public final LayoutCommunityForumListFilterBinding includeListFilter;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * Also a nested binding, built from the included head layout found under ll_head_container.
   */
  @NonNull
  public final LayoutTopicDetailHeadBinding llHeadContainer;

  @NonNull
  public final LinearLayout llListFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPublishDynamic;

  @NonNull
  public final TextView tvPublishVote;

  /**
   * Stores each argument as given and checks nothing; bind is the path that ensures each one was
   * found.
   */
  public ActivityTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flContainer,
      @NonNull LayoutCommunityForumListFilterBinding includeListFilter,
      @NonNull LinearLayout llBottomView, @NonNull LayoutTopicDetailHeadBinding llHeadContainer,
      @NonNull LinearLayout llListFilter, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContainer, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvPublishDynamic, @NonNull TextView tvPublishVote) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flContainer = flContainer;
    this.includeListFilter = includeListFilter;
    this.llBottomView = llBottomView;
    this.llHeadContainer = llHeadContainer;
    this.llListFilter = llListFilter;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPublishDynamic = tvPublishDynamic;
    this.tvPublishVote = tvPublishVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; with false, parent may be null.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, letting parent supply layout params for the root; attachment happens
    // separately.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      // Adding here rather than through inflate keeps root as the layout's top view, which bind
      // requires.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // A break jumps past the return to the throw, with id naming the failed lookup; for example, a
    // missing ll_bottom_view leaves id at R.id.ll_bottom_view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include_list_filter;
      // Typed as plain View because it is only handed to the nested binding's bind.
      View includeListFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeListFilter == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before ll_bottom_view and the later views are checked.
      LayoutCommunityForumListFilterBinding binding_includeListFilter = LayoutCommunityForumListFilterBinding.bind(includeListFilter);

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_head_container;
      View llHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeadContainer == null) {
        break missingId;
      }
      // The head layout is bound here, in order, before ll_list_filter is looked up.
      LayoutTopicDetailHeadBinding binding_llHeadContainer = LayoutTopicDetailHeadBinding.bind(llHeadContainer);

      id = R.id.ll_list_filter;
      LinearLayout llListFilter = ViewBindings.findChildViewById(rootView, id);
      if (llListFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_publish_dynamic;
      TextView tvPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDynamic == null) {
        break missingId;
      }

      id = R.id.tv_publish_vote;
      TextView tvPublishVote = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishVote == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and both nested binds succeed.
      return new ActivityTopicDetailBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, flContainer, binding_includeListFilter,
          llBottomView, binding_llHeadContainer, llListFilter, recyclerView, rlContainer,
          smartRefreshLayout, tvPublishDynamic, tvPublishVote);
    }
    // Only reached after a break; getResourceName makes the ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
