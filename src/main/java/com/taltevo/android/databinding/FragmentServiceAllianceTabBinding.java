/*
 * Binds the views of the fragment_service_alliance_tab layout to typed final fields, so callers
 * reach the root and its children without their own lookups. Either inflate overload creates the
 * view tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up twelve children by id in a fixed order and then builds the object through the
 * constructor. The first child found missing stops the lookups and raises a NullPointerException
 * naming that id, so no partly filled binding is returned. The container field is the root itself,
 * not a looked-up child.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.servicealliance.widget.ExpandableTextView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentServiceAllianceTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final NetworkImageView ivEnterprisePhoto;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Space space;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View vDivider;

  /**
   * Stores the given views as they are, with no checks of its own; bind is the path that ensures
   * each argument was found in one inflated tree.
   */
  public FragmentServiceAllianceTabBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablAppbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout container,
      @NonNull TextView desc, @NonNull ImageButton expandCollapse,
      @NonNull ExpandableTextView expandTextView, @NonNull TextView expandableText,
      @NonNull NetworkImageView ivEnterprisePhoto, @NonNull ViewPager pager, @NonNull Space space,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TabLayout tabs, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ablAppbarLayout = ablAppbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.desc = desc;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.ivEnterprisePhoto = ivEnterprisePhoto;
    this.pager = pager;
    this.space = space;
    this.srlRefresh = srlRefresh;
    this.tabs = tabs;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentServiceAllianceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceAllianceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view. If it were attached here, inflate would return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_service_alliance_tab, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceAllianceTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The lookups run in this order, so when several ids are absent only the first is reported;
    // for example, abl_appbar_layout is named before collapsing_toolbar_layout.
    missingId: {
      id = R.id.abl_appbar_layout;
      AppBarLayout ablAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ablAppbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root itself is used as container. This FrameLayout cast runs before the remaining
      // lookups, so a root of another type throws ClassCastException before any later id is
      // checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_photo;
      NetworkImageView ivEnterprisePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterprisePhoto == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast again for rootView, giving
      // the same object already held by container.
      return new FragmentServiceAllianceTabBinding((FrameLayout) rootView, ablAppbarLayout,
          collapsingToolbarLayout, container, desc, expandCollapse, expandTextView, expandableText,
          ivEnterprisePhoto, pager, space, srlRefresh, tabs, vDivider);
    }
    // Worked case: if R.id.desc is absent, id still holds R.id.desc here. getResourceName turns it
    // into a full name of the form package:id/desc, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
