/*
 * Binds standard_tab_main_item, a ConstraintLayout root holding two NetworkImageViews, a TextView
 * and a plain View. inflate inflates the layout resource and passes the root to bind. bind
 * resolves the four children in a fixed order and returns a holder of final references, or throws
 * an exception naming the first id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class StandardTabMainItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView imgTab;

  @NonNull
  public final NetworkImageView imgTabSelected;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Declared as plain View, so any view type with the view_badge_holder id satisfies the lookup.
   */
  @NonNull
  public final View viewBadgeHolder;

  public StandardTabMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkImageView imgTab, @NonNull NetworkImageView imgTabSelected,
      @NonNull TextView tvTabTitle, @NonNull View viewBadgeHolder) {
    this.rootView = rootView;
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
  public static StandardTabMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardTabMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only shapes the layout params. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.standard_tab_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardTabMainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go img_tab, img_tab_selected, tv_tab_title, view_badge_holder, and the first miss
      // ends the block. For example, if only view_badge_holder is absent, the first three succeed
      // and id is R.id.view_badge_holder at the throw.
      id = R.id.img_tab;
      // The generic result is cast on assignment, so an img_tab view of the wrong type throws
      // ClassCastException rather than the missing-id error.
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

      // The ConstraintLayout cast happens only after all four children exist. Any other root type
      // throws ClassCastException here.
      return new StandardTabMainItemBinding((ConstraintLayout) rootView, imgTab, imgTabSelected,
          tvTabTitle, viewBadgeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
