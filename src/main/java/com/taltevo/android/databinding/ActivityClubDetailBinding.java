/*
 * Holds typed references to the views of the club detail layout so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already-inflated root straight to bind. bind resolves every
 * child once, and the constructor stores them in final fields, so a binding reflects the view tree
 * as it was when bind ran.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionMenu;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public final class ActivityClubDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FloatingActionMenu floatingActionsMenu;

  @NonNull
  public final ImageView imgEmptyPost;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ListView listShots;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public ActivityClubDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout content, @NonNull FloatingActionMenu floatingActionsMenu,
      @NonNull ImageView imgEmptyPost, @NonNull LinearLayout layoutEmpty, @NonNull ListView listShots,
      @NonNull TextView tvHint, @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.floatingActionsMenu = floatingActionsMenu;
    this.imgEmptyPost = imgEmptyPost;
    this.layoutEmpty = layoutEmpty;
    this.listShots = listShots;
    this.tvHint = tvHint;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately means the parent only supplies layout
    // params here; when attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_club_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may already have been added, so a missing child throws while the
    // root is still attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClubDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the id just tried. For example, if content is absent, the break leaves id equal to
    // R.id.content and the message names that resource.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.floating_actions_menu;
      FloatingActionMenu floatingActionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionsMenu == null) {
        break missingId;
      }

      id = R.id.img_empty_post;
      ImageView imgEmptyPost = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPost == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.list_shots;
      ListView listShots = ViewBindings.findChildViewById(rootView, id);
      if (listShots == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityClubDetailBinding((LinearLayout) rootView, container, content,
          floatingActionsMenu, imgEmptyPost, layoutEmpty, listShots, tvHint, zlNavigationBar);
    }
    // Reached only through a break, never after the return; getResourceName turns the numeric id
    // back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
