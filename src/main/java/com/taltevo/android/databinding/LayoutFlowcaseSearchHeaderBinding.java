/*
 * Binds the flowcase search header: a RelativeLayout root holding an arrow image, a filter row, a
 * type TextView and an included search bar that gets its own nested binding. bind looks up the
 * four children in order, wraps the search bar view through LayoutSearchBarWithCancelBinding.bind,
 * and then builds this binding. The two inflate overloads only inflate the layout and delegate to
 * bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutFlowcaseSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LayoutSearchBarWithCancelBinding searchBar;

  @NonNull
  public final TextView tvType;

  public LayoutFlowcaseSearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout layoutFilter,
      @NonNull LayoutSearchBarWithCancelBinding searchBar, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutFilter = layoutFilter;
    this.searchBar = searchBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowcaseSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowcaseSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so attaching happens once, through addView below,
    // and only when asked for.
    View root = inflater.inflate(R.layout.layout_flowcase_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowcaseSearchHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The search bar is found as a plain View because it is the root of an included layout; its
      // own children are resolved by the nested bind on the next line.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind leaves this method at once, so tv_type is not
      // checked in that case and the error comes from that nested bind rather than from the block
      // below.
      LayoutSearchBarWithCancelBinding binding_searchBar = LayoutSearchBarWithCancelBinding.bind(searchBar);

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutFlowcaseSearchHeaderBinding((RelativeLayout) rootView, imgArrow, layoutFilter,
          binding_searchBar, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
