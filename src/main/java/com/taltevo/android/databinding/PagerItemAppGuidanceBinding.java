/*
 * Holds a RelativeLayout root plus one ImageView and two TextViews from the
 * pager_item_app_guidance layout. inflate creates that layout and passes its root to bind. bind
 * finds pager_item, tv_main and tv_sub in that order and builds the holder only when all three
 * exist. The fields are final and set once in the constructor, so a holder keeps pointing at the
 * views of the root it was built from.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PagerItemAppGuidanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView pagerItem;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  public PagerItemAppGuidanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pagerItem, @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.pagerItem = pagerItem;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemAppGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemAppGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item_app_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemAppGuidanceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookup order decides which id is reported. With both tv_main and tv_sub absent, the break
    // after tv_main fires first and the error names tv_main.
    missingId: {
      id = R.id.pager_item;
      ImageView pagerItem = ViewBindings.findChildViewById(rootView, id);
      if (pagerItem == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // three children were found.
      return new PagerItemAppGuidanceBinding((RelativeLayout) rootView, pagerItem, tvMain, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
