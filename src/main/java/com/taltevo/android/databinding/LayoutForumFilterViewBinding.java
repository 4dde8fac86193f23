/*
 * Holds typed references to the views of layout_forum_filter_view: a LinearLayout root containing
 * a nested LinearLayout, three TextViews and a divider View. Both inflate overloads inflate the
 * layout unattached and pass its root to bind. bind checks five children in a fixed order and
 * stops at the first missing one, so a binding either has every field set or is never built.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutForumFilterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutScopeFilter;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewDivider;

  public LayoutForumFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutScopeFilter, @NonNull TextView tvCategory,
      @NonNull TextView tvScope, @NonNull TextView tvTag, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutScopeFilter = layoutScopeFilter;
    this.tvCategory = tvCategory;
    this.tvScope = tvScope;
    this.tvTag = tvTag;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForumFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForumFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; otherwise inflate would return the parent,
    // and bind would look up children and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_forum_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForumFilterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If, for example, tv_category and tv_tag are both absent, the break happens at tv_category,
      // and only that name appears in the exception.
      id = R.id.layout_scope_filter;
      LinearLayout layoutScopeFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutScopeFilter == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so this lookup accepts any view class under the view_divider id.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException rather than NullPointerException.
      return new LayoutForumFilterViewBinding((LinearLayout) rootView, layoutScopeFilter,
          tvCategory, tvScope, tvTag, viewDivider);
    }
    // This line is reached only after a break. id holds the id that failed, and getResourceName
    // turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
