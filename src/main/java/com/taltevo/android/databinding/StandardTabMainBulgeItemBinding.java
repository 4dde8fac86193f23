/*
 * Binds standard_tab_main_bulge_item, a ConstraintLayout root holding a FrameLayout, two
 * NetworkImageViews from the app's volley toolbox package, a TextView and a plain View. inflate
 * inflates the layout and hands the root to bind. bind resolves all five children in a fixed order
 * and builds a holder of final references, or throws an exception naming the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class StandardTabMainBulgeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NetworkImageView imgTab;

  @NonNull
  public final NetworkImageView imgTabSelected;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Typed as plain View, so whatever view carries view_badge_holder in the layout is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View viewBadgeHolder;

  public StandardTabMainBulgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NetworkImageView imgTab,
      @NonNull NetworkImageView imgTabSelected, @NonNull TextView tvTabTitle,
      @NonNull View viewBadgeHolder) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgTab = imgTab;
    this.imgTabSelected = imgTabSelected;
    this.tvTabTitle = tvTabTitle;
    this.viewBadgeHolder = viewBadgeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardTabMainBulgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardTabMainBulgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. With attachToParent true the root
    // is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.standard_tab_main_bulge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardTabMainBulgeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in field order and stop at the first miss. For example, with
      // frameLayout and img_tab present but img_tab_selected absent, id is R.id.img_tab_selected
      // when the block exits, and tv_tab_title is never searched.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_tab;
      // findChildViewById returns a generic type, so the cast happens on this assignment. A view
      // with this id that is not a NetworkImageView throws ClassCastException instead of reaching
      // the missing-id error.
      NetworkImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.img_tab_selected;
      NetworkImageView imgTabSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgTabSelected == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.view_badge_holder;
      View viewBadgeHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeHolder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found. A root of another
      // type fails here with ClassCastException.
      return new StandardTabMainBulgeItemBinding((ConstraintLayout) rootView, frameLayout, imgTab,
          imgTabSelected, tvTabTitle, viewBadgeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
