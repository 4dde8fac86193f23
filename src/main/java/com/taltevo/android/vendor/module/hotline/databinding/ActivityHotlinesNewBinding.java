/*
 * Binds the activity_hotlines_new layout: an app bar with a collapsing toolbar, two title texts, a
 * RecyclerView inside a SwipeRefreshLayout, and three ZlNavigationBar views, one of them under the
 * progress_bar id. inflate creates the views from the layout resource and passes the root to bind,
 * which resolves the ten children by id in order. It returns the holder only when all of them are
 * present. The root FrameLayout fills both root and layoutRoot, and a child missing from the
 * layout ends in a NullPointerException carrying that child's resource name.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.hotline.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityHotlinesNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ZlNavigationBar progressBar;

  @NonNull
  public final RecyclerView rvHotlinesContent;

  @NonNull
  public final SwipeRefreshLayout srlHotlinesContent;

  @NonNull
  public final TextView tvHotlineTitle;

  @NonNull
  public final TextView tvHotlineTitleEnglish;

  @NonNull
  public final ZlNavigationBar zlNavigationBar1;

  @NonNull
  public final ZlNavigationBar zlNavigationBar2;

  /**
   * Several parameters share a type, three ZlNavigationBar and two TextView, so the compiler
   * cannot catch swapped arguments; the order here has to match the call in bind.
   */
  public ActivityHotlinesNewBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout layoutContent, @NonNull FrameLayout layoutRoot,
      @NonNull ZlNavigationBar progressBar, @NonNull RecyclerView rvHotlinesContent,
      @NonNull SwipeRefreshLayout srlHotlinesContent, @NonNull TextView tvHotlineTitle,
      @NonNull TextView tvHotlineTitleEnglish, @NonNull ZlNavigationBar zlNavigationBar1,
      @NonNull ZlNavigationBar zlNavigationBar2) {
    this.root = root;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.rvHotlinesContent = rvHotlinesContent;
    this.srlHotlinesContent = srlHotlinesContent;
    this.tvHotlineTitle = tvHotlineTitle;
    this.tvHotlineTitleEnglish = tvHotlineTitleEnglish;
    this.zlNavigationBar1 = zlNavigationBar1;
    this.zlNavigationBar2 = zlNavigationBar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHotlinesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotlinesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; when attachToParent is
    // set, the view is added afterwards and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_hotlines_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotlinesNewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so leaving this block through a break keeps the id of
    // the first missing child for the error below, and nothing after it is looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      CoordinatorLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only descendants, so it is
      // cast instead; a root of another type throws ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ZlNavigationBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_hotlines_content;
      RecyclerView rvHotlinesContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHotlinesContent == null) {
        break missingId;
      }

      id = R.id.srl_hotlines_content;
      SwipeRefreshLayout srlHotlinesContent = ViewBindings.findChildViewById(rootView, id);
      if (srlHotlinesContent == null) {
        break missingId;
      }

      id = R.id.tv_hotline_title;
      TextView tvHotlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_hotline_title_english;
      TextView tvHotlineTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvHotlineTitleEnglish == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar_1;
      ZlNavigationBar zlNavigationBar1 = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar1 == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar_2;
      ZlNavigationBar zlNavigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar2 == null) {
        break missingId;
      }

      // rootView appears twice, as root and as layoutRoot, and the remaining arguments follow the
      // constructor's parameter order exactly.
      return new ActivityHotlinesNewBinding((FrameLayout) rootView, appbar, collapsingToolbar,
          layoutContent, layoutRoot, progressBar, rvHotlinesContent, srlHotlinesContent,
          tvHotlineTitle, tvHotlineTitleEnglish, zlNavigationBar1, zlNavigationBar2);
    }
    // For example, a layout without zl_navigation_bar_2 gets through the nine earlier lookups, and
    // this line resolves R.id.zl_navigation_bar_2 to its package:id/zl_navigation_bar_2 name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
