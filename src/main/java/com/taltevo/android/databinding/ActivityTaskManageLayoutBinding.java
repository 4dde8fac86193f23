/*
 * Binds the task-management screen layout to typed final fields, so callers can reach its views
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves each required child by resource ID in a fixed order and stops at the first one that is
 * absent, throwing an exception that names that ID. Otherwise it hands every view to the
 * constructor, which only stores them. The root also serves as the drawer layout, so rootView and
 * drawerLayout hold the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.drawerlayout.AdvancedDrawerLayout;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;

public final class ActivityTaskManageLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same instance as drawerLayout.
   */
  @NonNull
  public final com.taltevo.android.sdk.widget.drawerlayout.AdvancedDrawerLayout rootView;

  @NonNull
  public final TextView btnFilter;

  /**
   * Not looked up by ID: bind fills this field by casting the root itself.
   */
  @NonNull
  public final com.taltevo.android.sdk.widget.drawerlayout.AdvancedDrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutDrawerCommunitySelector;

  @NonNull
  public final FrameLayout layoutDrawerContent;

  @NonNull
  public final LinearLayout layoutFilterContainer;

  @NonNull
  public final FrameLayout layoutOrderFilter;

  @NonNull
  public final ZLTextTabLayout taskTabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Stores the views as given, without checking them; bind is the path that ensures each argument
   * was actually found under the root.
   */
  public ActivityTaskManageLayoutBinding(
      @NonNull com.taltevo.android.sdk.widget.drawerlayout.AdvancedDrawerLayout rootView,
      @NonNull TextView btnFilter,
      @NonNull com.taltevo.android.sdk.widget.drawerlayout.AdvancedDrawerLayout drawerLayout,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivForward, @NonNull ImageView ivSearch,
      @NonNull FrameLayout layoutDrawerCommunitySelector,
      @NonNull FrameLayout layoutDrawerContent, @NonNull LinearLayout layoutFilterContainer,
      @NonNull FrameLayout layoutOrderFilter, @NonNull ZLTextTabLayout taskTabs,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.ivForward = ivForward;
    this.ivSearch = ivSearch;
    this.layoutDrawerCommunitySelector = layoutDrawerCommunitySelector;
    this.layoutDrawerContent = layoutDrawerContent;
    this.layoutFilterContainer = layoutFilterContainer;
    this.layoutOrderFilter = layoutOrderFilter;
    this.taskTabs = taskTabs;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public com.taltevo.android.sdk.widget.drawerlayout.AdvancedDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the inflater has no
   * parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivityTaskManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityTaskManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent's type while leaving the adding to the next step, so the root is added only once.
    View root = inflater.inflate(R.layout.activity_task_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskManageLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names exactly the view that was not found.
    // For example, if btn_filter and fab exist but iv_forward does not, id is R.id.iv_forward when
    // the block exits.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, so the return
    // inside is reached only on full success.
    missingId: {
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // This cast runs only after btn_filter is found. A root that is not an AdvancedDrawerLayout
      // therefore fails here with a ClassCastException, unless btn_filter is missing, in which
      // case the missing-view exception comes first.
      com.taltevo.android.sdk.widget.drawerlayout.AdvancedDrawerLayout drawerLayout = (com.taltevo.android.sdk.widget.drawerlayout.AdvancedDrawerLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_drawer_community_selector;
      FrameLayout layoutDrawerCommunitySelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerCommunitySelector == null) {
        break missingId;
      }

      id = R.id.layout_drawer_content;
      FrameLayout layoutDrawerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerContent == null) {
        break missingId;
      }

      id = R.id.layout_filter_container;
      LinearLayout layoutFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterContainer == null) {
        break missingId;
      }

      id = R.id.layout_order_filter;
      FrameLayout layoutOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderFilter == null) {
        break missingId;
      }

      id = R.id.task_tabs;
      ZLTextTabLayout taskTabs = ViewBindings.findChildViewById(rootView, id);
      if (taskTabs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only when all twelve ID lookups returned a view.
      return new ActivityTaskManageLayoutBinding((com.taltevo.android.sdk.widget.drawerlayout.AdvancedDrawerLayout) rootView, btnFilter,
          drawerLayout, fab, ivForward, ivSearch, layoutDrawerCommunitySelector,
          layoutDrawerContent, layoutFilterContainer, layoutOrderFilter, taskTabs, tvTitle,
          viewpager, zlNavigationBar);
    }
    // Reached only through a break, with id set to the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
