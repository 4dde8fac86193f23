/*
 * Holds typed references to the views of layout_form_switcher_user_style_vertical: a LinearLayout
 * root with a NestedRecyclerView and three TextViews. Both inflate overloads end in bind. bind
 * looks up every child by id and either returns a complete instance or throws, so no field is ever
 * left null.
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
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class LayoutFormSwitcherUserStyleVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSwitcherUserStyleVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView recyclerView, @NonNull TextView tvCountLimit,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCountLimit = tvCountLimit;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSwitcherUserStyleVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitcherUserStyleVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attachToRoot true inflate would return the
    // parent instead of the layout's root. parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.layout_form_switcher_user_style_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitcherUserStyleVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the missing view.
      // For example, if tv_count_limit is absent, id equals R.id.tv_count_limit when the block is
      // left.
      id = R.id.recycler_view;
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      TextView tvCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutFormSwitcherUserStyleVerticalBinding((LinearLayout) rootView, recyclerView,
          tvCountLimit, tvEmptyHint, tvTitle);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
